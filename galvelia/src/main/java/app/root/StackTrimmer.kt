package app.root

import P6.q_2

/**
 * maxDepth only selects a branch in invoke; the returned stack never depends on it otherwise.
 */
internal class StackTrimmer(
    private val maxDepth: Int,
) : (Any?) -> List<ChildStackConfig>? {

    /**
     * Shared instances for depths 0 to 16, so callers need not allocate one per use.
     */
    companion object {
        val TRIM_0 = StackTrimmer(0)
        val TRIM_1 = StackTrimmer(1)
        val TRIM_2 = StackTrimmer(2)
        val TRIM_3 = StackTrimmer(3)
        val TRIM_4 = StackTrimmer(4)
        val TRIM_5 = StackTrimmer(5)
        val TRIM_6 = StackTrimmer(6)
        val TRIM_7 = StackTrimmer(7)
        val TRIM_8 = StackTrimmer(8)
        val TRIM_9 = StackTrimmer(9)
        val TRIM_10 = StackTrimmer(10)
        val TRIM_11 = StackTrimmer(11)
        val TRIM_12 = StackTrimmer(12)
        val TRIM_13 = StackTrimmer(13)
        val TRIM_14 = StackTrimmer(14)
        val TRIM_15 = StackTrimmer(15)
        val TRIM_16 = StackTrimmer(16)
    }

    // Drops the top entry unless it is the only one left; variants 1 to 3 yield nothing (the
    // slot's dismiss: they get the slot's config, not a stack, and leave it unread).
    @Suppress("UNCHECKED_CAST")
    override fun invoke(stack: Any?): List<ChildStackConfig>? =
        when (maxDepth) {
            1, 2, 3 -> null
            else -> (stack as List<ChildStackConfig>).takeIf { it.size > 1 }?.let { q_2.z0(it) } ?: stack
        }
}
