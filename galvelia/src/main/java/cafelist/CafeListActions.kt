package cafelist

/**
 * Stack transformers given to a navigator's navigate (Decompose's StackNavigation), chosen by
 * [kind]: 3 pushes [value] onto the stack.
 */
class CafeListActions(val kind: Int, val value: Any) : (List<Any>) -> List<Any> {
    override fun invoke(stack: List<Any>): List<Any> = stack + value
}
