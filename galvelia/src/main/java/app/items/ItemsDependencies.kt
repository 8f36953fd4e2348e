package app.items

import app.errors.ErrorHandler
import app.orders.SyncWorker

/**
 * What the order list screen (app.components.ScreenComponent kind 4) builds its OrdersViewModel from:
 * the order requests' client and where their errors go.
 */
class ItemsDependencies(val itemsRepository: SyncWorker, val cartRepository: ErrorHandler)
