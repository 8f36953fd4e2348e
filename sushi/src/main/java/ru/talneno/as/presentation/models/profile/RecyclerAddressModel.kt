package ru.talneno.`as`.presentation.models.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.talneno.`as`.domain.data.models.common.BaseModel
import ru.talneno.`as`.domain.data.params.profile.AddressParams
import ru.talneno.`as`.utils.createUniqueId

/**
 * copy() and parcelling keep the existing id; createUniqueId() runs only when no id is passed.
 */
@Parcelize
data class RecyclerAddressModel(
    val params: AddressParams,
    val addressId: String,
    val name: String,
    val street: String,
    val status: String,
    override val id: Long = createUniqueId(),
    // Place in the delivery form's address list: server addresses take their list index.
    val position: Int = 0
) : BaseModel, Parcelable
