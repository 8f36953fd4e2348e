package addresses

/** The delivery address data, handed to DeliveryComponent; no code in the tree reads a member of it. */
class AddressData
