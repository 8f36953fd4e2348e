@file:Suppress("UNCHECKED_CAST")

package app.ui.composables

import B0.j_2
import O.K1_2
import O6.A_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString as g
import androidx.compose.ui.text.AnnotatedString.Builder as d_2
import androidx.compose.ui.text.SpanStyle as D_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue as x_2
import androidx.compose.ui.text.input.VisualTransformation as e_2
import androidx.compose.ui.text.style.TextAlign
import d0.m_2
import kotlin.jvm.functions.Function2
import y.r_2

/**
 * The phone field's decoration (moved out of R8's merged ScreenContentLambda, kind 0, which stays
 * left out): the number as [first] (the field's visual transformation) shows [second] (the field's
 * value), its "+7" in the focusable content colour, the rest in that colour too while [third] is
 * null and in a palette colour otherwise, centred over the inner text field. The caller still
 * names the kind.
 */
class PhoneFieldDecoration(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
                val innerTextField = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Bits 1-2 are filled in only when the caller left them 0: 4 if composer.i reports
                // the parameter changed, otherwise 2. A caller-supplied value is kept as is.
                val changedFlags = if ((changed and 6) == 0) changed or (if (composer.changedInstance(innerTextField)) 4 else 2) else changed
                // The body is skipped only when the masked flags equal 18 and composer.skipping allows
                // it. With changed=16 and an unchanged parameter, the flags become 16|2=18, so the
                // body skips. With a changed parameter they become 16|4=20, 20 and 0x13 is 16, so
                // the body runs.
                if ((changedFlags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val alignment = d0.c_2.e
                    val modifier = m_2.b
                    val measurePolicy = r_2.d(alignment, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = d0.a_2.d(composer, modifier)
                    val constructor = j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    R.b_2.z(composer, j_2.f, measurePolicy)
                    R.b_2.z(composer, j_2.e, localMap)
                    val setCompositeKeyHash = j_2.g
                    // The composite key hash is written only when inserting, or when the stored
                    // value differs from the current hash.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        m3.a_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    R.b_2.z(composer, j_2.d, materialized)
                    val text = g((second as x_2).text)
                    val formattedText = (first as e_2).filter(text).text.text
                    // This group and the one opened at 80 are closed in reverse order by the two
                    // p(false) calls after the text is built. Adding or removing either call
                    // unbalances the composer.
                    composer.startReplaceGroup(-375172395)
                    val builder = d_2()
                    composer.startReplaceGroup(-375170960)
                    // The "+7" prefix and the rest of the number are styled separately
                    if (formattedText.startsWith("+7")) {
                        val colorsLocal = Pe.g.a
                        val prefixColor = (composer.consume(colorsLocal) as Pe.d_2).d().b
                        val prefixStyle = builder.pushStyle(D_2(Color(prefixColor.toULong())))
                        // The index returned by builder.f is handed back to builder.d in finally,
                        // so the style span is closed even if appending throws.
                        try {
                            builder.append("+7")
                        } finally {
                            builder.pop(prefixStyle)
                        }
                        // The rest of the number uses the theme colour when third is null, and a
                        // fixed palette colour otherwise.
                        val restColor = if ((third as String?) == null) (composer.consume(colorsLocal) as Pe.d_2).d().b else Pe.h_2.g.f
                        val restStyle = builder.pushStyle(D_2(Color(restColor.toULong())))
                        try {
                            // Only reached when formattedText starts with "+7". The prefix is
                            // removed here so it is not shown twice.
                            builder.append(formattedText.removePrefix("+7"))
                        } finally {
                            builder.pop(restStyle)
                        }
                    } else {
                        builder.append(formattedText)
                    }
                    composer.endReplaceGroup()
                    val annotatedText = builder.toAnnotatedString()
                    composer.endReplaceGroup()
                    K1_2.c(annotatedText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            (((composer.consume(Pe.i.a) as Pe.m_2).a.i as j2.n_2).b as TextStyle).copy(textAlign = TextAlign.Center), composer, 0, 0, 131070)
                    // Only bits 1-3 (and 0xe) are forwarded, so the inner field sees its own
                    // parameter's change state and not this lambda's other bits.
                    innerTextField.invoke(composer, changedFlags and 0xe)
                    // Closes the node started at composer.startReusableNode(). Every node opened with X must be
                    // closed with p(true) after its children.
                    composer.endNode()
                }
        return A_2.a
    }
}
