package firstlaunch

/**
 * Stack transformer that drops the last configuration while more than one is left.
 */
object FirstLaunchStackTrimmer : (List<*>) -> List<*> {
    /**
     * [P1, P2] becomes [P1]. A stack with one entry or none is returned unchanged.
     */
    override fun invoke(stack: List<*>): List<*> {
        return stack.takeIf { it.size > 1 }?.dropLast(1) ?: stack
    }
}
