package app.home

import app.config2.StoreLink

internal class SendSoftUpdateCoroutine(private val controller: SessionViewModel) {
    
    suspend fun invokeSuspend() {
        // Opens the fixed store URL through the analytics object.
        controller.analytics.open(StoreLink.storeUrl)
    }
}
