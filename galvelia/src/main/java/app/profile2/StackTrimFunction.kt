package app.profile2

/**
 * kind selects the rule. 13 to 15 give null (the slot's dialog closes), 0 to 12 drop the stack's top
 * entry, and any other value pops the stack back to Main.
 */
class StackTrimFunction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(stack: Any?): Any? = when (kind) {
        15 -> null
        14 -> null
        13 -> null
        in 0..12 -> (stack as List<*>).takeIf { l -> l.size > 1 }?.dropLast(1) ?: stack
        // Pops back to Main, keeping at least the first entry.
        else -> (stack as List<*>).dropLastWhile { it != Main.INSTANCE }.takeIf { it.isNotEmpty() } ?: stack.take(1)
    }

    companion object {
        val TRIM_0 = StackTrimFunction(0)
        val TRIM_1 = StackTrimFunction(1)
        val TRIM_2 = StackTrimFunction(2)
        val TRIM_3 = StackTrimFunction(3)
        val TRIM_4 = StackTrimFunction(4)
        val TRIM_5 = StackTrimFunction(5)
        val TRIM_6 = StackTrimFunction(6)
        val TRIM_7 = StackTrimFunction(7)
        val TRIM_8 = StackTrimFunction(8)
        val TRIM_9 = StackTrimFunction(9)
        val TRIM_10 = StackTrimFunction(10)
        val TRIM_11 = StackTrimFunction(11)
        val TRIM_12 = StackTrimFunction(12)
        val TRIM_13 = StackTrimFunction(13)
        val TRIM_14 = StackTrimFunction(14)
        val TRIM_15 = StackTrimFunction(15)
    }
}
