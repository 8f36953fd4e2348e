package app.maps

/**
 * Whether MapKit is set up: it got an API key (from the remote config) and was initialized with an
 * activity. MainActivity starts and stops MapKit with its own lifecycle only when both hold.
 */
object MapKitState {
    var apiKeySet: Boolean = false

    var initialized: Boolean = false

    val isEnabled: Boolean
        get() = apiKeySet

    val isInitialized: Boolean
        get() = initialized
}
