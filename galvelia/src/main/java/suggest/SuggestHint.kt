package suggest

/** The address suggestion hint, handed to DeliveryComponent; no code in the tree reads a member of it. */
class SuggestHint
