/*
 * Describes a courier delivery address as a click action with entrance, floor, apartment and
 * comment details and an optional location. Its label drops the first comma part, so "City, Main
 * St 5" gives "Main St 5", and an address with no comma gives an empty label.
 */
package app.order.address

import app.model.DeliveryType

data class Delivery(
    private val deliveryType: DeliveryType,
    private val cityUuid: String,
    private val cityName: String,
    val address: String,
    private val geo: Coordinates?,
    val addressType: String,
    val fiasId: String,
    val entrance: String?,
    val floor: String?,
    val apartment: String?,
    val comment: String?,
) : ClickAction() {
    override fun deliveryType() = deliveryType
    override fun cityUuid() = cityUuid
    override fun cityName() = cityName
    override fun geo() = geo

    // The address without its first comma-separated part.
    override fun label() = address.split(",").drop(1).joinToString(",").trim()
}
