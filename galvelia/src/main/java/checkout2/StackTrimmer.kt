package checkout2

// Removes the top entry unless it is the only one left
internal object StackTrimmer : (List<CreateOrderComponentImpl.ChildConfig>) -> List<CreateOrderComponentImpl.ChildConfig> {

    /**
     * [A, B, C] becomes [A, B]. [A] and an empty list come back unchanged.
     */
    override fun invoke(stack: List<CreateOrderComponentImpl.ChildConfig>): List<CreateOrderComponentImpl.ChildConfig> =
        stack.takeIf { it.size > 1 }?.dropLast(1) ?: stack
}
