/*
 * Coroutine body that passes the store link URL to the view model's analytics open call once, then
 * finishes.
 */
package app.home

import app.config2.StoreLink

internal class SendSoftUpdateCoroutine(private val controller: SessionViewModel, private val completion: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invokeSuspend()
    
    suspend fun invokeSuspend() {
        controller.analytics.open(StoreLink.storeUrl)
    }
}
