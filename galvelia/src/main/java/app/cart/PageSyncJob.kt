package app.cart

import alerts.AlertPresenter
import api.ItemRequest
import events.TrackedItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import mapping.toCartState
import network.ApiException
import tracking.AddEvent
import tracking.TrackerImpl

/**
 * Consumes queued cart actions one at a time and publishes the cart state once the queue drains.
 */
class PageSyncJob(private val cache: CartController) {

    suspend fun invoke(scope: CoroutineScope) {
        val remoteIds = cache.remoteIds
        val actions = cache.actions
        // Runs until the channel is closed, handling actions strictly in send order.
        for (action in actions) {
            // Cleared first so a failed or skipped action leads to a full reload below, not a
            // stale response.
            cache.lastResponse = null
            try {
                val repository = cache.repository
                when (action) {
                    is AddAction -> {
                        val productId = action.product.productId
                        val code = action.product.variant.code
                        val requests = action.product.components.map { ItemRequest(it.id, it.quantity) }
                        cache.lastResponse = withContext(Dispatchers.IO) {
                            repository.add(productId, code, requests)
                        }
                        val tracker = cache.tracker
                        val items = action.product.components.map {
                            TrackedItem(it.id, it.name, it.category, it.quantity, it.price, it.weight, it.volume)
                        }
                        (tracker as TrackerImpl).track(
                            AddEvent(action.product.productId, action.product.variant.code, items)
                        )
                        // Remember the server id of the line created for this locally added product
                        remoteIds[action.product.localId] =
                            cache.lastResponse?.lines?.firstOrNull { it.productId == action.product.productId }?.id
                    }
                    is CountAction -> {
                        // Locally created entries are addressed by the server id stored for them
                        val id = if (action.id.startsWith("Local")) remoteIds[action.id] else action.id
                        // A local entry with no stored server id yet is skipped, which leaves
                        // lastResponse null.
                        if (id != null) {
                            cache.lastResponse = withContext(Dispatchers.IO) {
                                repository.setCount(id, action.count)
                            }
                        }
                    }
                    is EntryAction -> {
                        cache.lastResponse = withContext(Dispatchers.IO) {
                            repository.remove(action.entry)
                        }
                    }
                }
            } catch (e: Exception) {
                // Other exceptions are swallowed too, so one failing action never stops the loop.
                if (e is ApiException) {
                    (cache.alerts as AlertPresenter).show(e.reason)
                }
            }

            try {
                // Publish only once no further actions are queued
                if (actions.isEmpty) {
                    cache.mutex.withLock {
                        val response = cache.lastResponse
                        if (response != null) {
                            // Waits so actions sent within 300 ms replace this response; their own
                            // pass publishes instead.
                            delay(300L)
                            if (cache.actions.isEmpty) {
                                val store = cache.store
                                val state = toCartState(response)
                                (store.value as CartStore).state.update { state }
                            }
                        } else if (cache.actions.isEmpty) {
                            // No response means the action failed or was skipped, so the whole
                            // cart is reloaded.
                            val repository = cache.repository
                            val loaded = withContext(Dispatchers.IO) {
                                repository.load()
                            }
                            val store = cache.store
                            val state = toCartState(loaded)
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
