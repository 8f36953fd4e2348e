package app.order.createresult

// Drops the top entry unless it is the only one left.
private object StackTrimmer : (List<*>) -> List<*> {
    override fun invoke(stack: List<*>): List<*> {
        // An empty or single-entry stack comes back unchanged.
        val items = stack.takeIf { it.size > 1 } ?: return stack
        return items.dropLast(1)
    }
}
