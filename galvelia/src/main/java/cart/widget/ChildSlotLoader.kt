package cart.widget

import app.root.factory.UpdateDispatcher

class ChildSlotLoader(val store: CartWidgetStore) {

    /**
     * Suspends for as long as the source emits, passing every update to UpdateDispatcher.
     */
    suspend fun load(scope: A8.E_2) = store.source.updates().collect(UpdateDispatcher(14, store))

}
