package orderstatus.child

/**
 * Configurations of the order-status child stack: OrderResult and WebView; saved through
 * ChildConfigCompanion's serializer.
 */
internal sealed interface ChildConfig
