/*
 * Consumes queued cart actions one at a time, runs each against the repository on the IO
 * dispatcher and keeps the latest server response in the controller. Adding a product also sends a
 * tracking event and stores the new server line id under the local item id, so later quantity
 * changes on "Local" ids can be routed. After each action, once the queue is empty, it publishes
 * the last response, or a freshly loaded cart, into the CartStore under the controller's mutex.
 */
package app.cart

import cart.models.ModifierRequest as ItemRequest
import app.model.menu.ModifierItem as TrackedItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import network.ApiException
import app.checkout2.AddToCartEvent as AddEvent
import app.checkout2.CoreServiceConfig as TrackerImpl

class PageSyncJob(private val cache: CartController) {

    suspend fun invoke(scope: CoroutineScope) {
        val remoteIds = cache.remoteIds
        val actions = cache.actions
        for (action in actions) {
            // Cleared for each action so that a failed or skipped request leaves null, which later
            // triggers a full reload instead of publishing a stale response.
            cache.lastResponse = null
            try {
                val repository = cache.repository
                when (action) {
                    is AddProduct -> {
                        val productId = action.cartItem.productUuid
                        val code = action.cartItem.quantity
                        val requests = action.cartItem.modifiers.map { ItemRequest(it.uuid, it.quantity) }
                        cache.lastResponse = withContext(Dispatchers.IO) {
                            repository.add(productId, code, requests)
                        }
                        val tracker = cache.tracker
                        val items = action.cartItem.modifiers.map {
                            TrackedItem(it.uuid, it.productUuid, it.title, it.quantity, it.cost, it.totalCost, it.oldCost)
                        }
                        (tracker as TrackerImpl).track(
                            AddEvent(action.cartItem.productUuid, action.cartItem.quantity, ArrayList(items))
                        )
                        // Remember the server id of the line created for this locally added product
                        // with its modifiers (another line of the product may hold other ones)
                        val modifierIds = action.cartItem.modifiers.map { it.uuid }.toSet()
                        // Example: a local item with modifiers {a, b} matches the response line of
                        // the same product whose modifiers are exactly {a, b}. Without a match,
                        // null is stored and later quantity changes for that local id send
                        // nothing.
                        remoteIds[action.cartItem.uuid] = cache.lastResponse?.items?.firstOrNull {
                            it.productUuid == action.cartItem.productUuid && it.modifiers.orEmpty().map { m -> m.uuid }.toSet() == modifierIds
                        }?.uuid
                    }
                    is ChangeProductQuantity -> {
                        // Locally created entries are addressed by the server id stored for them
                        val id = if (action.cartItemUuid.startsWith("Local")) remoteIds[action.cartItemUuid] else action.cartItemUuid
                        // An unknown local id sends no request, so lastResponse stays null.
                        if (id != null) {
                            cache.lastResponse = withContext(Dispatchers.IO) {
                                repository.setCount(id, action.quantity)
                            }
                        }
                    }
                    is SetData -> {
                        cache.lastResponse = withContext(Dispatchers.IO) {
                            repository.setData(action.params)
                        }
                    }
                }
            } catch (e: Exception) {
                // Other exceptions are swallowed so that the loop moves on to the next action.
                if (e is ApiException) {
                    cache.alerts.show(e.reason)
                }
            }

            try {
                // Publish only once no further actions are queued
                if (actions.isEmpty) {
                    cache.mutex.withLock {
                        val response = cache.lastResponse
                        if (response != null) {
                            // The pause lets closely following actions arrive first. If one came
                            // in, this response is dropped, because that action publishes its own
                            // result afterwards.
                            delay(300L)
                            if (cache.actions.isEmpty) {
                                val store = cache.store
                                val state = response
                                (store.value as CartStore).state.update { state }
                            }
                        } else if (cache.actions.isEmpty) {
                            // Reached when the last action produced no response, so the cart is
                            // reloaded from the server.
                            val repository = cache.repository
                            val loaded = withContext(Dispatchers.IO) {
                                repository.load()
                            }
                            val store = cache.store
                            val state = loaded
                            (store.value as CartStore).state.update { state }
                        }
                    }
                }
            } catch (e: Exception) {
                // Failures while publishing the state are ignored; the next action retries
            }
        }
    }
}
