/*
 * Supplies two pieces of composable content, selected by variant. Variant 0 emits, node by node, a
 * box whose background color depends on the current ColorSet and which holds the label text; a
 * null text is shown as an empty string. Any other variant shows the text as a large header
 * followed by a call built from a 16f value, and it skips its body when the Composer reports its
 * inputs unchanged.
 */
package app.ui.numberinput

import O.K1_2
import app.theme.AppTypography
import colors.ColorSet
import app.theme.LocalAppTypography
import app.theme.LocalAppColors as LocalColorSet
import colors.Palette
import sizes.HeaderSize

class LabelContent(private val text: String?, private val variant: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                // Variant 0 reads only the Composer from p2 and has no skip check, so it re-emits
                // on every call.
                val composer = p2 as androidx.compose.runtime.Composer
                val companion = d0.m_2.b
                val sized = androidx.compose.foundation.layout.c_2.e(companion, 18f)
                val colorsLocal = LocalColorSet
                val colors = composer.consume(colorsLocal) as ColorSet
                val lightBackground = Palette.shades6.shade100
                val neutral = Palette.neutral
                val background = androidx.compose.foundation.a_2.b(
                    sized,
                    colors.pick(lightBackground, Palette.grays.shade800),
                    G.e_2.b(50)
                )
                // Emits the box layout node that hosts the label.
                val measurePolicy = y.r_2.d(d0.c_2.e, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = d0.a_2.d(composer, background)
                val factory = B0.j_2.b
                // The node is opened first. It is then created when the Composer is inserting and
                // reused otherwise. The endNode call at the end must match this, with the label
                // emitted as the node's child in between.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The measure policy, the composition locals, the key hash and the modifier are
                // all written onto the node before any child is emitted.
                R.b_2.z(composer, B0.j_2.f, measurePolicy)
                R.b_2.z(composer, B0.j_2.e, localMap)
                val setKeyHash = B0.j_2.g
                // The key hash is written only when composer.inserting is true or the stored value differs
                // from keyHash.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    m3.a_2.t(keyHash, composer, keyHash, setKeyHash)
                }
                R.b_2.z(composer, B0.j_2.d, materialized)
                val label = text ?: ""
                val labelModifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.a_2.k(companion, 8f, 0.0f, 2),
                    1.0f
                )
                val style = (composer.consume(LocalAppTypography) as AppTypography).label.medium.medium
                K1_2.b(
                    label,
                    labelModifier,
                    (composer.consume(colorsLocal) as ColorSet).pick(Palette.shades6.shade700, Palette.grays.shade100),
                    0L, null, null, null, 0L, null,
                    X0.k_2(3), 0L, 0,
                    false, 0, 0, null, style,
                    composer, 48, 0, 65016
                )
                composer.endNode()
                return Unit
            }

            else -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // The body is skipped only when bit 0x10 of changed is set, bit 0x01 is clear and
                // composer.skipping is true. For example, a value of 16 skips, while 17 or 0 runs
                // the body.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    android.support.v4.media.session.a_2.h(HeaderSize.LARGE, text, null, composer, 6)
                    y.e_2.d(composer, androidx.compose.foundation.layout.c_2.e(d0.m_2.b, 16f))
                }
                return Unit
            }
        }
    }
}
