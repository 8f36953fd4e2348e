/*
 * Runs the owner's onError.load() once per invocation and routes the Result. A success value goes
 * to the owner's stateHolder. An ApiException failure goes to dataSource.showError.
 */
package app.auth2

import kotlinx.coroutines.flow.MutableStateFlow
import app.flow.DeliveryAddressComponent
import network.ApiException
import kotlinx.coroutines.CoroutineScope

class TokenRefreshAction(val owner: DeliveryAddressComponent) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val deliveryAddressComponent = this.owner
        val obj = deliveryAddressComponent.onError.load()
        if (obj.isSuccess) {
            (deliveryAddressComponent.stateHolder as MutableStateFlow).j(obj.getOrThrow())
        }
        val exceptionOrNull = obj.exceptionOrNull()
        if (exceptionOrNull != null) {
            // Failures of any other exception type are dropped without being shown.
            if (exceptionOrNull is ApiException) {
                // A missing resource is not reported.
                if (exceptionOrNull.code != 404) {
                    deliveryAddressComponent.dataSource.showError(exceptionOrNull.message)
                }
            }
        }
    }
}
