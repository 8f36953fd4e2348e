package argmappers

/**
 * A stack transformer keeping one argument; kind 29 (the root's product search) pushes it unless it
 * is already on top of the stack.
 */
class ArgMapper(
    val kind: Int,
    val arg: Any,
) : (List<Any>) -> List<Any> {

    override fun invoke(stack: List<Any>): List<Any> =
        if (stack.lastOrNull() != arg) stack + arg else stack
}
