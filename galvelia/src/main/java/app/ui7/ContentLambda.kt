/*
 * Provides two shared composable text callbacks, chosen by kind, that each render one string
 * resource with BasicTextComposable. item (kind 0) expects a LazyItemScope and shows the list
 * title in the primary emphasized theme style. animated (kind 1) expects an
 * AnimatedVisibilityScope and shows the revealed text in the secondary regular style. Both use the
 * shades4 palette colour.
 */
package app.ui7

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import app.compose.anim.AnimatedVisibilityScope
import app.compose.lazy.LazyItemScope
import app.compose.modifier.ModifierCompanion
import app.compose.runtime.UiComposer
import app.core.BasicTextComposable
import app.init.ComposeUtils
import app.resources.Strings
import app.util.func.PairCallback
import colors.Palette
import colors.Theme

class ContentLambda(private val kind: Int)
    : PairCallback
{

    companion object {
        val item = ContentLambda(0)
        val animated = ContentLambda(1)
    }

    override fun invoke(scopeArg: Any?, composerArg: Any?, flagsArg: Any?) = when (kind) {
        0 -> { val scope = scopeArg as LazyItemScope; val composer = composerArg as UiComposer
            val changed = (flagsArg as Number).toInt()
            // Skip only when nothing changed and the composer may skip
            if (changed and 0x11 != 16 || !composer.isSkipping()) {
                val modifier = a_2.m(ModifierCompanion.instance, 0f, 0f, 0f, 16f, 7)
                BasicTextComposable.render(
                    ComposeUtils.resolveResourceString(Strings.listTitle.value, composer), modifier,
                    Palette.shades4.main, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null,
                    composer.consume(Theme.style).primary.emphasized.style,
                    composer, 48, 0, 65528
                )
            } else {
                // Reached when changed and 0x11 equals 16 (for example changed 16 or 48, but not
                // 17) and the composer allows skipping; the earlier output stays.
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            val scope = scopeArg as AnimatedVisibilityScope; val composer = composerArg as UiComposer
            (flagsArg as Number).toInt()
            // Here the flags are converted but never tested, so this branch renders on every call.
            val modifier = a_2.m(c_2.d(ModifierCompanion.instance, 1f), 0f, 16f, 0f, 8f, 5)
            BasicTextComposable.render(
                ComposeUtils.resolveResourceString(Strings.revealedText.value, composer), modifier,
                Palette.shades4.main, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null,
                composer.consume(Theme.style).secondary.regular.style,
                composer, 48, 0, 65528
            )
            Unit
        }
    }

}
