/*
 * Supplies shared item lambdas that draw placeholder entries. Kind 0 renders a card through a_2.l,
 * and any other kind renders a row through a_2.m with 64f. Both branches ignore p1 and p2, take
 * the composer from p3 and the change mask from p4, and return Unit.
 */
package app.skeleton

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp as f_2

internal class SkeletonItems(val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {

        when (kind) {

            0 -> {
                val composer = p3 as Composer
                val changed = p4 as Int
                // Example: changed = 128 gives 128 and 0x81 = 128, so a skipping composer jumps to
                // the group end. With changed = 129 the test fails and the card is always drawn.
                if ((changed and 0x81) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The card placeholder uses 168f and 208f sizes, a 24f corner and
                    // SkeletonContent.CONTENT as content.
                    android.support.v4.media.session.a_2.l(
                        null,
                        f_2(168f),
                        208f,
                        G.e_2.b(24f),
                        SkeletonContent.CONTENT,
                        composer,
                        25008,
                        1
                    )
                }
                return Unit
            }
            else -> {
                val composer = p3 as Composer
                val changed = p4 as Int
                // This is the same test as the card branch, so a mask of 128 skips the row only
                // while the composer is skipping.
                if ((changed and 0x81) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    android.support.v4.media.session.a_2.m(64f, null, composer, 6)
                }
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val CARD = SkeletonItems(0)

        @JvmField
        val ROW = SkeletonItems(1)
    }
}
