package resultsuccess

/**
 * Leaves the order's screens for the app's main screen (the result's use case).
 */
fun interface OrderNavigator {
    fun navigate()
}
