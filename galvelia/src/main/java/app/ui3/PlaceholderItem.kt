/*
 * Lazy-list item content that skips when its flags allow it; otherwise it makes one e_2.d call on
 * a modifier built from m_2.b.
 */
package app.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import d0.m_2
import y.e_2

object PlaceholderItem : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            e_2.d(composer, e_2.m(m_2.b))
        }
    }
}
