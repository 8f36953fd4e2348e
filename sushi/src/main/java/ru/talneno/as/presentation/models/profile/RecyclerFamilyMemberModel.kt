package ru.talneno.`as`.presentation.models.profile

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.talneno.`as`.domain.data.models.common.BaseModel

/**
 * One slot of the "my family" screen: a family member's name and birthday. EMPTY slots have not
 * been filled yet, SAVED ones hold what the server returned.
 */
@Parcelize
data class RecyclerFamilyMemberModel(
    var name: String,
    var birthday: Date?,
    var status: Status = Status.SAVED,
    override val id: Long = 0
) : BaseModel, Parcelable {

    /**
     * Whether the row shows its save button: set while the entry is being edited, cleared once
     * it is saved. Not part of equals, so an edit is told apart only by name and birthday.
     */
    @IgnoredOnParcel
    var showSavingButton: Boolean = false

    enum class Status {
        EMPTY,
        SAVED
    }

    companion object {
        fun emptyMember(id: Int) = RecyclerFamilyMemberModel("", null, Status.EMPTY, id.toLong())
    }
}
