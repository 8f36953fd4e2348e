package viewmodel

/** The key a view model is kept under in an instance keeper: its class (app.scope.InstanceKey). */
typealias ViewModelKey = app.scope.InstanceKey
