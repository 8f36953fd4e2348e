package ab

/** R8's name for the delivery form's slot action (app.delivery.CheckoutActions), as the option card takes it. */
typealias u_2 = app.delivery.CheckoutActions
