/*
 * Supplies random request codes through one shared instance, each between 0x10000 and
 * Int.MAX_VALUE inclusive.
 */
package activity.result

import kotlin.random.Random

internal class RequestCodeFactory : () -> Int {

    override fun invoke(): Int = (Random
        .nextInt(Int.MAX_VALUE - 0xFFFF)) + 0x10000

    companion object {

        internal val requestCodeFactory = RequestCodeFactory()
    }
}
