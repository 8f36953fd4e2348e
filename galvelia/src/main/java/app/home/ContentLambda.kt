/*
 * Composable content lambda with two variants picked by kind, shared through the two companion
 * singletons. It reads the changed-flags int and checks whether the composer is skipping. If both
 * say the group can be skipped, it jumps to the group end. Otherwise variant 0 emits nothing and
 * variant 1 calls y.e_2.d with the composer.
 */
package app.home

import androidx.compose.runtime.Composer

internal class ContentLambda(
    private val kind: Int
) : Function3<Any?, Composer?, Int, Unit> {
    override fun invoke(p1: Any?, p2: Composer?, p3: Int) {
        when (kind) {
            0 -> {
                val attach = p2 as Composer
                val move10 = p3 as Int
                // Skip the group when Compose reports unchanged inputs
                if (move10 and 0x11 != 16 || !attach.skipping) {
                } else {
                    attach.skipToGroupEnd()
                }
            }
            else -> {
                val attach = p2 as Composer
                val move10 = p3 as Int
                // With mask 0x11 (17), flags of 16 give 16, so a skipping composer jumps to the
                // group end; flags of 17 give 17, so y.e_2.d is called.
                if (move10 and 0x11 != 16 || !attach.skipping) {
                    y.e_2.d(attach, y.e_2.m(d0.m_2.b))
                } else {
                    attach.skipToGroupEnd()
                }
            }
        }
    }

    companion object {
        /**
         * Kind 0 renders nothing; INSTANCE_ITEM uses kind 1.
         */
        @JvmField internal val INSTANCE = ContentLambda(0)

        @JvmField internal val INSTANCE_ITEM = ContentLambda(1)
    }
}
