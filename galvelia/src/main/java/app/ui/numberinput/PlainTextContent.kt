package app.ui.numberinput

import O.K1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

/** EllipsizedText's text as given (no width to cut it against): the text in [style], in the compiler's form. */
class PlainTextContent(
    private val text: String,
    private val softWrap: Boolean,
    private val maxLines: Int,
    private val style: TextStyle
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            K1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, softWrap, maxLines, 0, null, style, composer, 0, 0, 0xCFFE)
        }
    }
}
