/*
 * Immutable snapshot of the profile screen's data and loading flags; the coroutines in this
 * package change it only through copy() inside stateFlow.update, setting isEmailConfirmed or
 * codeError.
 */
package app.articles

import app.config.OrderItem
import app.error.CodeError as UiError
import kotlin.time.Duration

data class ProfileState(
    val name: String,
    val balance: Int,
    val phone: String,
    val email: String,
    val birthdate: String,
    val code: String,
    val codeError: UiError?,
    val retryAfter: Duration,
    val notifications: List<NotificationItem>,
    val isNotificationsLoading: Boolean,
    val orders: List<OrderItem>,
    val lastOrders: List<OrderItem>,
    val isBirthdaySaved: Boolean,
    val isEmailConfirmed: Boolean,
    val isLoading: Boolean,
    val isLoadingButton: Boolean,
    val isBirthdayError: Boolean
)
