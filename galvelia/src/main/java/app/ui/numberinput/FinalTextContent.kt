package app.ui.numberinput

import O.K1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

/** EllipsizedText's text once cut to fit (a leading ellipsis): the text in [color] and [style], in the compiler's form. */
class FinalTextContent(
    private val text: String,
    private val color: Long,
    private val softWrap: Boolean,
    private val maxLines: Int,
    private val style: TextStyle
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            K1_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, softWrap, maxLines, 0, null, style, composer, 0, 0, 0xCFFA)
        }
    }
}
