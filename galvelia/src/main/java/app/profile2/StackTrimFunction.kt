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
        @JvmField val TRIM_0 = StackTrimFunction(0)
        @JvmField val TRIM_1 = StackTrimFunction(1)
        @JvmField val TRIM_2 = StackTrimFunction(2)
        @JvmField val TRIM_3 = StackTrimFunction(3)
        @JvmField val TRIM_4 = StackTrimFunction(4)
        @JvmField val TRIM_5 = StackTrimFunction(5)
        @JvmField val TRIM_6 = StackTrimFunction(6)
        @JvmField val TRIM_7 = StackTrimFunction(7)
        @JvmField val TRIM_8 = StackTrimFunction(8)
        @JvmField val TRIM_9 = StackTrimFunction(9)
        @JvmField val TRIM_10 = StackTrimFunction(10)
        @JvmField val TRIM_11 = StackTrimFunction(11)
        @JvmField val TRIM_12 = StackTrimFunction(12)
        @JvmField val TRIM_13 = StackTrimFunction(13)
        @JvmField val TRIM_14 = StackTrimFunction(14)
        @JvmField val TRIM_15 = StackTrimFunction(15)
    }
}
