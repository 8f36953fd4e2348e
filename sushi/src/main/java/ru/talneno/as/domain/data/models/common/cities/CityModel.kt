/*
 * Holds one city's settings as an immutable value: its name, menu id, phone numbers, social links
 * and payment types, plus two boolean flags.
 */
package ru.talneno.`as`.domain.data.models.common.cities

import ru.talneno.`as`.domain.data.models.common.BaseModel
import ru.talneno.`as`.presentation.models.cart.delivery.RecyclerPaymentTypeModel
import ru.talneno.`as`.presentation.models.more.RecyclerSocialLinkModel

/**
 * Overrides id so a city can be used wherever a BaseModel is expected.
 */
data class CityModel(
    override val id: Long,
    val city: String,
    val menuId: String,
    val links: List<RecyclerSocialLinkModel>,
    val phones: List<String>,
    val paymentTypes: List<RecyclerPaymentTypeModel>,
    val contactlessDelivery: Boolean,
    val peopleWithSpecialNeeds: Boolean
): BaseModel
