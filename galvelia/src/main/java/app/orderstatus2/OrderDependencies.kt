package app.orderstatus2

import app.config2.RemoteConfig
import app.orders.SyncWorker
import storage.Storage

/**
 * The order details screen's dependencies, a Koin definition of ConfigLambda(14): the app's local
 * storage, the order requests' client and the app's remote config.
 */
class OrderDependencies(val localStore: Storage, val orderRepository: SyncWorker, val appConfig: RemoteConfig?)
