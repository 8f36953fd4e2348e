package cart.checkout

import app.checkout.slot.CheckoutSlot

/**
 * The checkout slot's dependencies, a Koin definition of ConfigLambda(29).
 */
class SlotDeps : CheckoutSlot
