/*
 * Trims a list by index: 0 to 3 drop the last entry if more than one remain, and any other index
 * keeps only the first entry.
 */
package productdetails.childconfig

import functions.Callback

internal class ListStackLambda(val index: Int): Callback<List<Any?>> {
    internal companion object {
        internal val FIRST_ONLY = ListStackLambda(0)
        internal val SECOND_ONLY = ListStackLambda(1)
        internal val THIRD_ONLY = ListStackLambda(2)
        internal val FOURTH_ONLY = ListStackLambda(3)
    }

    override fun invoke(value: List<Any?>): List<Any?> {
        return when(index) {
            0, 1, 2 , 3 -> {
                // Example: [a, b, c] gives [a, b]; [a] stays [a].
                if (value.size > 1) value.dropLast(1) else value
            }
            4 -> {
                value.take(1)
            }
            else -> {
                value.take(1)
            }
        }


    }

}
