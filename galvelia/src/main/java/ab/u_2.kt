package ab

/** R8's name for the delivery form's slot action (an app.delivery.CheckoutActions, or a no-op), as the option card takes it. */
typealias u_2 = () -> Any?
