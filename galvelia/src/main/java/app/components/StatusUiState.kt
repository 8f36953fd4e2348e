package app.components

/** What the status screen shows: a message, its details and when it was given (epoch millis). */
data class StatusUiState(val message: String?, val details: String?, val timestamp: Long?)
