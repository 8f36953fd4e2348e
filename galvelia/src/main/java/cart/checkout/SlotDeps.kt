package cart.checkout

import app.checkout.slot.CheckoutSlot

/**
 * The checkout slot's dependencies, a Koin definition of ConfigLambda(28).
 */
class SlotDeps : CheckoutSlot
