/*
 * Carries an activity's result code and optional Intent through a Parcel, written as the code,
 * then a 0 or 1 presence flag, then the Intent only when it is present.
 */
package activity.result

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

class ActivityResult(
    val data: Intent?,
    val resultCode: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Codes -1 and 0 print as RESULT_OK and RESULT_CANCELED; any other code, such as 5, prints as
     * its number.
     */
    override fun toString(): String = "ActivityResult{" +
        "resultCode=${
            when (resultCode) {
                -1 -> "RESULT_OK"
                0 -> "RESULT_CANCELED"
                else -> resultCode.toString()
            }
        }" +
        ", " +
        "data=${data}" +
        "}"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultCode)
        dest.writeInt(if (data == null) 0 else 1)
        data?.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<ActivityResult> by ParcelableCreator(27)
}
