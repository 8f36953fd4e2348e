/*
 * Describes one city entry for a list, bundling its menu id, social links, phones, service flags
 * and payment types.
 */
package ru.talneno.`as`.presentation.models.cities

import ru.talneno.`as`.domain.data.models.common.BaseModel
import ru.talneno.`as`.presentation.models.cart.delivery.RecyclerPaymentTypeModel
import ru.talneno.`as`.presentation.models.more.RecyclerSocialLinkModel

/**
 * isSelected is the only mutable property, and because it is a constructor property it also
 * affects equals and hashCode.
 */
data class RecyclerCityModel(
    override val id: Long,
    val city: String,
    val menuId: String,
    val links: List<RecyclerSocialLinkModel>,
    var isSelected: Boolean = false,
    val phones: List<String>,
    val contactlessDelivery: Boolean,
    val peopleWithSpecialNeeds: Boolean,
    val paymentTypes: List<RecyclerPaymentTypeModel>
) : BaseModel
