/*
 * Emits an option card as one column layout node. The node is created on first insert or reused
 * afterwards, then given its measure policy, composition locals, key hash and modifier. It holds
 * three children: a title row built from title and subtitle, a heading row whose trailing part is
 * a CardHeaderAction over selectedId and options, and a block from androidx.compose.animation that
 * takes selectedId along with the enter and exit values. Every other constructor value, including
 * the two MutableState holders, is passed unchanged to OptionCardBody inside that block.
 */
package app.checkout

import org.jetbrains.compose.resources.StringResource
import androidx.compose.ui.text.TextStyle
import O6.A_2
import androidx.compose.runtime.MutableState
import app.cart.resources.CartResources
import app.theme.AppTypography
import app.theme.LocalAppTypography
import q.F_2
import q.a
import y.x_2

class OptionCardContent(
    val title: String,
    val subtitle: String,
    val selectedId: Boolean,
    val options: kotlin.jvm.functions.Function1<Any?, Any?>,
    val onOptionSelected: ab.u_2,
    val onShowOtherOption: i0.i,
    val showOtherOption: kotlin.jvm.functions.Function0<Any?>,
    val selectedOption: kotlin.jvm.functions.Function1<Any?, Any?>,
    val otherContent: ab.u_2,
    val showSelectedCard: kotlin.jvm.functions.Function0<Any?>,
    val isAnimatingSelection: kotlin.jvm.functions.Function1<Any?, Any?>,
    val scope: MutableState<Any?>,
    val lazyListState: MutableState<Any?>
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        // o1 is not read. o2 is the composer, and o3 is the change bitmask from the caller.
        val composer = o2 as androidx.compose.runtime.Composer
        val changed = (o3 as Number).toInt()
        // When bit 0x10 is set, bit 0x01 is clear and composer.skipping holds, the whole card is
        // skipped and only N() runs.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Column layout node holding the card's content
            val modifier = d0.m_2.b
            val measurePolicy = x_2.a(y.n_2.c, d0.c_2.m, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = d0.a_2.d(composer, modifier)
            val constructor = B0.j_2.b
            // Opening the node here pairs with endNode at the end of this branch. createNode runs
            // only while the composer is inserting; on recomposition, useNode keeps the node that
            // is already in place.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // These writes go to the node just opened, so they must stay between startReusableNode
            // and endNode.
            R.b_2.z(composer, B0.j_2.f, measurePolicy)
            R.b_2.z(composer, B0.j_2.e, localMap)
            val setCompositeKeyHash = B0.j_2.g
            // The key hash is written when composer.inserting holds or the stored value differs, so an
            // unchanged hash is not written again.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                m3.a_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            R.b_2.z(composer, B0.j_2.d, materialized)

            // All three text styles come from the kit's typography. Title and heading use the body
            // role (i), and the subtitle the title role (g).
            val local = LocalAppTypography
            val titleStyle = ((composer.consume(local) as AppTypography).i.a as j2.n_2).a as TextStyle
            val subtitleStyle = ((composer.consume(local) as AppTypography).g.a as j2.n_2).b as TextStyle
            android.support.v4.media.session.a_2.a(
                title, null, null, true, null, 8, titleStyle, null, subtitle, subtitleStyle, null, null, composer,
                199680, 0, 3222
            )

            // The heading text is looked up from CartResources.optionsTitle in the current
            // composition.
            val heading = A4.b_2.C(CartResources.optionsTitle.value as StringResource, composer)
            val headingStyle = ((composer.consume(local) as AppTypography).i.a as j2.n_2).a as TextStyle
            // The trailing lambda is keyed by 461694585 and wraps a CardHeaderAction built from
            // selectedId and options, so the heading's action part changes with the selection
            // state.
            android.support.v4.media.session.a_2.a(
                heading, null, null, false, null, 14, headingStyle, null, null, null, null,
                Z.d_2.e(461694585, CardHeaderAction(selectedId, options, 3), composer), composer, 196608, 48, 1950
            )

            val enter = F_2.b(null, 3).a(F_2.a())
            val exit = F_2.c(null, 3).a(F_2.d())
            // selectedId is the first argument, so this block follows the selection flag; its
            // content, OptionCardBody, is keyed by -672884642.
            androidx.compose.animation.b_2.c(
                selectedId, null, enter, exit, null,
                Z.d_2.e(
                    -672884642,
                    OptionCardBody(
                        onOptionSelected,
                        onShowOtherOption,
                        showOtherOption,
                        selectedOption,
                        otherContent,
                        showSelectedCard,
                        isAnimatingSelection,
                        scope,
                        lazyListState
                    ),
                    composer
                ),
                composer, 1600518, 18
            )
            // Closes the node opened by startReusableNode. The open and the close must stay
            // balanced in this branch, while the skip branch opens neither.
            composer.endNode()
        }
        return A_2.a
    }
}
