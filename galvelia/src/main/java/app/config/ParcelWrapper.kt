package app.config

import android.os.Parcel
import android.os.Parcelable
import app.values.ValueHolder

//
// Parcelable whose payload is written to the Parcel as a byte array.
//
class ParcelWrapper (
    @JvmField val info: ContainerInfo?,
    payload: ValueHolder): Parcelable {

    /**
     * The payload is stored as Any, but writeToParcel casts it back to ValueHolder.
     */
    @JvmField
    val payload: Any = payload

    /**
     * Zero means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the payload bytes are written; info is not included.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeByteArray((payload as ValueHolder).value as ByteArray?)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }
}
