/*
 * Bundles a chosen city's id, name, menu id, social links, phones, delivery options and payment
 * types into one immutable use-case parameter value.
 */
package ru.talneno.`as`.domain.data.params.cities

import ru.talneno.`as`.domain.data.params.common.IUseCaseParams
import ru.talneno.`as`.presentation.models.cart.delivery.RecyclerPaymentTypeModel
import ru.talneno.`as`.presentation.models.more.RecyclerSocialLinkModel

/**
 * As a data class, its equality, hashing and copy cover all eight constructor properties.
 */
data class SaveSelectedCityParams(
    val id: Long,
    val city: String,
    val menuId: String,
    val links: List<RecyclerSocialLinkModel>,
    val phones: List<String>,
    val contactlessDelivery: Boolean,
    val peopleWithSpecialNeeds: Boolean,
    val paymentTypes: List<RecyclerPaymentTypeModel>,
) : IUseCaseParams
