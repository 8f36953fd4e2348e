/*
 * Describes a pickup point as a click action: its overrides expose the private type, city and
 * coordinates, and the point's name serves as its label.
 */
package app.order.address

import app.model.DeliveryType

data class Cafe(
    private val deliveryType: DeliveryType,
    private val cityUuid: String,
    private val cityName: String,
    val address: String?,
    private val geo: Coordinates,
    val pointUuid: String,
    val pointName: String,
) : ClickAction() {
    override fun deliveryType() = deliveryType
    override fun cityUuid() = cityUuid
    override fun cityName() = cityName
    override fun geo() = geo
    override fun label() = pointName
}
