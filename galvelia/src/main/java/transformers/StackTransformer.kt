package transformers

/**
 * The delivery stack's forward transformer; CheckoutActions builds it with kind 18 (EditAddress),
 * 19 (DeliveryTime) or 20 (PaymentMethod). Every kind pushes [config] onto the stack.
 */
class StackTransformer<C : Any>(val kind: Int, val config: C) : (List<C>) -> List<C> {
    override fun invoke(stack: List<C>): List<C> = stack + config
}
