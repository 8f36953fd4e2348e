/*
 * Forwards every cart emission from the store's source to an UpdateDispatcher bound to the store.
 */
package cart.widget

import app.root.factory.UpdateDispatcher

class ChildSlotLoader(val store: CartWidgetStore) {

    suspend fun load(scope: kotlinx.coroutines.CoroutineScope) = store.source.observeCart().collect(UpdateDispatcher(14, store))

}
