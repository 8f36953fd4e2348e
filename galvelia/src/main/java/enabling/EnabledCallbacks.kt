package enabling

/**
 * Callbacks run when something's enabled state is to be brought up to date (LambdaDispatcher kind 24).
 */
interface EnabledCallbacks {
    fun update()
}
