package app.articles

import app.components.UiError
import kotlin.time.Duration

/**
 * Changed only through copy inside stateFlow.update, which replaces the whole value in one atomic
 * step.
 */
data class ProfileState(
    val name: String,
    val balance: Int,
    val phone: String,
    val email: String,
    val birthdate: String,
    val code: String,
    val codeError: UiError?,
    val retryAfter: Duration,
    val notifications: List<Notification>,
    val isNotificationsLoading: Boolean,
    val orders: List<Order>,
    val lastOrders: List<Order>,
    val isBirthdaySaved: Boolean,
    val isEmailConfirmed: Boolean,
    val isLoading: Boolean,
    val isLoadingButton: Boolean,
    val isBirthdayError: Boolean
)
