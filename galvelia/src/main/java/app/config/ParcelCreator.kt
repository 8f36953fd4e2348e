/*
 * Rebuilds a ParcelWrapper from a Parcel by reading its byte array back, with null info, and
 * provides typed arrays for Android's Parcelable handling.
 */
package app.config

import android.os.Parcel
import android.os.Parcelable
import app.values.ByteArrayValue

class ParcelCreator : Parcelable.Creator<ParcelWrapper> {
    override fun createFromParcel(parcelIn: Parcel): ParcelWrapper {
        return ParcelWrapper(null, ByteArrayValue(parcelIn.createByteArray()))
    }

    override fun newArray(size: Int) = arrayOfNulls<ParcelWrapper>(size)
}
