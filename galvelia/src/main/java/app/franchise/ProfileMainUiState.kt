/*
 * Holds the profile screen's display data: user details, bonus balance, recent orders and flags.
 */
package app.franchise

import app.config.OrderItem

data class ProfileMainUiState(
    val name: String,
    val balance: Int,
    val phone: String,
    val lastOrders: List<OrderItem>,
    val isLoading: Boolean,
    val hasUnreadNotifications: Boolean
)
