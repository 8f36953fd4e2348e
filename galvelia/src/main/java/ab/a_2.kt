package ab

/** R8's name for the delivery form's slot action (app.delivery.CheckoutActions), as the option chips take it. */
typealias a_2 = app.delivery.CheckoutActions
