package app.root

internal class ProfileTransformer(
    private val top: Profile,
    private val variant: Int,
) : (List<ChildStackConfig>) -> List<ChildStackConfig> {

    // Pushes [top] unless it is already on top of the stack.
    override fun invoke(stack: List<ChildStackConfig>): List<ChildStackConfig> =
        when {
            stack.last() != top -> stack + top
            else -> stack
        }
}
