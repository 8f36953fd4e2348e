package route

/** The delivery route, handed to DeliveryComponent; no code in the tree reads a member of it. */
class DeliveryRoute
