package transformers

/**
 * The delivery stack's forward transformer; CheckoutActions builds it with kind 18 (EditAddress),
 * 19 (DeliveryTime) or 20 (PaymentMethod). Every kind pushes [config] onto the stack.
 */
class StackTransformer(val kind: Int, val config: Any) : (List<Any>) -> List<Any> {
    override fun invoke(stack: List<Any>): List<Any> = stack + config
}
