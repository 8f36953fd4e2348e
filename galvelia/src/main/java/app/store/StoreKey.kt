package app.store

/** The key a store is kept under in an instance keeper: its class (app.scope.InstanceKey). */
typealias StoreKey = app.scope.InstanceKey
