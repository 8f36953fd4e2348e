package app.network

import android.os.Handler
import android.os.Looper

/**
 * What the token refresher runs when the session ends (the backend no longer knows the refresh
 * token): kind 0 hands [action] (the root's navigation) to the main thread, where navigation runs.
 */
class AuthFailureHandler(
    val kind: Int,
    val refresher: TokenRefresher,
    val action: () -> Any?,
) : () -> Unit {

    override fun invoke() {
        Handler(Looper.getMainLooper()).post { action() }
    }
}
