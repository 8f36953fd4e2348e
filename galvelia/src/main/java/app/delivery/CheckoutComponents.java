/*
 * Holds the repositories, services and navigator that checkout code needs, so they travel as one
 * object. The fields are final and are set once in the constructor.
 */
package app.delivery;

import app.address.AddressRepository;
import cartdata.CartRepository;
import checkout.PaymentRepository;
import app.delivery.DeliveryRepository;
import routing.Navigator;
import shipping.ShippingRepository;

public final class CheckoutComponents {
    public final AddressRepository addressRepository;
    public final CartRepository cartRepository;
    public final DeliveryRepository deliveryRepository;
    public final ShippingRepository shippingRepository;
    public final PaymentRepository paymentRepository;
    public final Navigator navigator;
    public final CheckoutServices services;

    /**
     * Parameter order differs from field order: the payment and delivery repositories come first
     * and services precedes navigator. Callers must follow this signature, not the field list.
     */
    public CheckoutComponents(PaymentRepository paymentRepository, DeliveryRepository deliveryRepository, AddressRepository addressRepository, CartRepository cartRepository, ShippingRepository shippingRepository, CheckoutServices services, Navigator navigator) {
        this.paymentRepository = paymentRepository;
        this.deliveryRepository = deliveryRepository;
        this.addressRepository = addressRepository;
        this.cartRepository = cartRepository;
        this.shippingRepository = shippingRepository;
        this.services = services;
        this.navigator = navigator;
    }
}
