package ru.talneno.`as`.domain.data.models.profile

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * The user's registered bonus card. value of each enum entry is the text the server sends for it;
 * OTHER stands for any text not listed.
 */
@Parcelize
data class CardModel(
    val number: String,
    val mode: CardMode,
    val state: CardState,
    val status: CardStatus,
    val balance: Int,
    val dateExpired: Date
) : Parcelable {

    enum class CardMode(val value: String?) {
        ACTIVE("active"),
        BLOCKED("blocked"),
        OTHER(null)
    }

    enum class CardState(val value: String?) {
        REGISTERED("registered"),
        NOT_REGISTERED("not_registered"),
        OTHER(null)
    }

    enum class CardStatus(val value: String?) {
        ACTIVE("active"),
        INACTIVE("inactive"),
        OTHER(null)
    }
}
