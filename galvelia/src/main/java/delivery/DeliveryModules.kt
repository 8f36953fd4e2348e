package delivery

import app.config.ConfigLambda
import org.koin.core.module.Module
import app.address.AddressRepository
import cartdata.CartRepository
import routing.Navigator
import shipping.ShippingRepository
import app.delivery.DeliveryRepository
import checkout.PaymentRepository

/**
 * Koin module: cart and checkout: SlotDeps, CheckoutComponents, CheckoutFlow, AddressPicker, CartDeps, CheckoutServices and the other checkout dependencies. Its definitions are declared by ConfigLambda(29).
 * CheckoutComponents' PaymentRepository and DeliveryRepository are declared here too.
 */
object DeliveryModules {
    val module: Module = Module(false).apply {
        ConfigLambda(29).invoke(this)
        factory<PaymentRepository> { object : PaymentRepository {} }
        factory<DeliveryRepository> { object : DeliveryRepository {} }
        factory<AddressRepository> { object : AddressRepository {} }
        factory<CartRepository> { object : CartRepository {} }
        factory<ShippingRepository> { object : ShippingRepository {} }
        factory<Navigator> { object : Navigator {} }
    }
}
