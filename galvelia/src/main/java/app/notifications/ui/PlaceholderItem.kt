/*
 * Composable body that reads only its composer and change flags; unless it skips, it calls e_2.d.
 */
package app.notifications.ui

import androidx.compose.runtime.Composer
import d0.m_2
import y.e_2

internal object PlaceholderItem : Function3<Any?, Any?, Any?, Any> {
    /**
     * Only p2 and p3 are read; p1 is never used.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = (p2 as Composer)
        val changed = (p3 as Int)

        // With unchanged inputs and a skipping composer, the group ends early and the previous
        // output stays in place.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            e_2.d(composer, e_2.m(m_2.b))
        }

        return Unit
    }
}
