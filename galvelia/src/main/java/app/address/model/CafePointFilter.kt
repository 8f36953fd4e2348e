package app.address.model

/**
 * A filter of the cafe list (point/filters); the enabled ones' uuids are sent with point/list.
 */
data class CafePointFilter(
    val uuid: String,
    val name: String,
    val isEnabled: Boolean,
)
