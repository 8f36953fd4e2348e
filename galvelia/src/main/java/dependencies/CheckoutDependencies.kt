package dependencies

/** The checkout's dependencies, handed to DeliveryComponent; no code in the tree reads a member of it. */
class CheckoutDependencies
