package cache

/** The checkout cache store, handed to DeliveryComponent; no code in the tree reads a member of it. */
class CopCacheStore
