package app.util

/**
 * The notification channel push notifications are shown in: its id (amountData) and the name the
 * user sees in the system settings (resultType). App reads both from string resources.
 */
data class CurrentOwnerScope(
    val amountData: String,
    val resultType: String,
)
