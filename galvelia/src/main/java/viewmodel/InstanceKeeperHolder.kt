package viewmodel

/** A store kept in a component's instance keeper, with its own scope (the delivery store's base). */
typealias InstanceKeeperHolder = app.scope.LifecycleComponent
