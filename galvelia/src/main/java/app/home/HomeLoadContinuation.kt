package app.home

import kotlinx.coroutines.CoroutineScope

/** Loads the cart, so the home's menu and cart widget show what is in it. */
internal class HomeLoadContinuation(
    private val controller: SessionViewModel,
    private val arg: Any?,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.preferences.syncCart()
    }
}
