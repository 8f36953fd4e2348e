package cart.checkout

/**
 * Stack transformer that drops the last configuration while more than one is left.
 * Mode 3 yields null instead of a stack.
 */
class CheckoutStackTrimmer(val mode: Int) : (Any?) -> Any? {

    override fun invoke(stack: Any?): Any? {
        // Only mode 3 differs. Every other mode drops the last entry, so [A, B, C] becomes [A, B]
        // and [A] stays [A].
        return when (mode) {
            3 -> { null }
            else -> {
                // Any mode but 3 throws ClassCastException if stack is not a List.
                val list = stack as List<*>
                list.takeIf { it.size > 1 }?.dropLast(1) ?: list
            }
        }
    }

    companion object {
        val TRIM_FIRST = CheckoutStackTrimmer(0)
        val TRIM_SECOND = CheckoutStackTrimmer(1)
        val TRIM_THIRD = CheckoutStackTrimmer(2)
        val TRIM_NONE = CheckoutStackTrimmer(3)
        val TRIM_DEFAULT = CheckoutStackTrimmer(4)
    }
}
