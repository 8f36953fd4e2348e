/*
 * Two-argument callback over stacks: variant 0 casts both arguments to lists and passes them under
 * the labels newStack and oldStack to R0.o_2.q; other variants only cast them, and every call
 * returns Unit.
 */
package checkout2

class StackChangeHandler(val variant: Int) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (variant) {
            0 -> {
                val newStack = p1 as List<*>
                val oldStack = p2 as List<*>
                R0.o_2.q("newStack", newStack, "oldStack", oldStack)
            }
            else -> {
                p1 as List<*>
                p2 as List<*>
            }
        }
        return Unit
    }
}
