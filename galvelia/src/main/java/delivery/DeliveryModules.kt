package delivery

import app.config.ConfigLambda
import org.koin.core.module.Module

/**
 * Koin module: cart and checkout: SlotDeps, CheckoutComponents, CheckoutFlow, AddressPicker, CartDeps, CheckoutServices and the other checkout dependencies. Its definitions are declared by ConfigLambda(29).
 */
object DeliveryModules {
    val module: Module = Module(false).also { ConfigLambda(29).invoke(it) }
}
