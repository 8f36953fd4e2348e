package checkout2

/**
 * The create-order stack configs' generated serializers under the names resources.ResourceFactory
 * (kind 2, the ChildConfig's sealed serializer) lists them by.
 */
internal val CreateOrderMainSerializer = CreateOrderMain.serializer()

internal val CreateOrderResultSerializer = CreateOrderResult.serializer()

internal val PaymentSerializer = Payment.serializer()
