/*
 * Pairs delivery terms with an address, and either may be null.
 */
package app.delivery2

data class DeliveryTermState(
    val delivery: Delivery?, val address: AddressDetail?
)
