package input

/** The address the delivery child entered, handed to DeliveryComponent; no code in the tree reads a member of it. */
class ChildEnteredAddressInput
