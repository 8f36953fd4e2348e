package cart.checkout

/** The cart's settings, handed to CheckoutComponent, DeliveryComponent and the cart and delivery forms; no code in the tree reads a member of it. */
class CartSettings
