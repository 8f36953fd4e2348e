/*
 * Supplies composable content bodies for the product screen, picking one by the kind fixed at
 * construction; invoke receives a Composer and an Int of change flags as untyped arguments. Each
 * branch either skips its group or emits content. A branch that emits caches a TooltipClickAction,
 * built from the shared scope and state, in the composer's remembered slots. That action is
 * rebuilt only when either instance changes. Kinds 0 and 1 differ only in the action's third
 * argument and the icon passed along. The remaining kind also opens its own layout node around the
 * icon.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.productscreen

import androidx.compose.ui.Modifier
import app.tooltip.TooltipButtonContent
import icons.ProductIcons
import theme.AppColors

// Kinds 0 and 1 render an aligned icon button, other kinds a clickable icon in a padded box.
// The click action is remembered per scope and state.
class ContentLambda(
    val scope: kotlinx.coroutines.CoroutineScope,
    val state: O.R1_2,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * param0 must be a Composer and param1 a Number, or the casts throw ClassCastException; the
     * returned value is Unit for every kind.
     */
    override fun invoke(param0: Any?, param1: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = param0 as androidx.compose.runtime.Composer
                // Worked case: param1 = 6 gives 6 and 3 = 2, so a skipping composer jumps to the
                // group end and nothing is remembered or rebuilt; param1 = 5 gives 1, so the
                // content is emitted.
                if (((param1 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val alignment = d0.c_2.f
                    val alignedModifier = androidx.compose.foundation.layout.b_2.a.a(modifier, alignment)
                    // The replace group brackets the remembered slot and must be closed by
                    // endReplaceGroup before the next call, so slot positions line up across
                    // recompositions.
                    composer.startReplaceGroup(-1633490746)
                    val launchScope = scope
                    val launchState = state
                    // A non-short-circuit or lets both changedInstance calls run, and each records
                    // its instance; with || the state check would be skipped whenever the scope
                    // changed, leaving its stored value stale.
                    val changed = composer.changedInstance(launchScope) or composer.changedInstance(launchState)
                    var onClick = composer.rememberedValue()
                    // Composer.Empty means nothing is remembered yet, as on first composition;
                    // otherwise the cached action is reused, so the same instance reaches the call
                    // below.
                    if (changed || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = TooltipClickAction(launchScope, launchState, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    @Suppress("UNCHECKED_CAST")
                    O.D0.d(
                        onClick as () -> Unit,
                        alignedModifier,
                        false,
                        null,
                        null,
                        InfoButtonContent.icon,
                        composer,
                        196608,
                        28
                    )
                }
                Unit
            }

            1 -> {
                val composer = param0 as androidx.compose.runtime.Composer
                if (((param1 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val alignment = d0.c_2.f
                    val alignedModifier = androidx.compose.foundation.layout.b_2.a.a(modifier, alignment)
                    composer.startReplaceGroup(-1633490746)
                    val launchScope = scope
                    val launchState = state
                    val changed = composer.changedInstance(launchScope) or composer.changedInstance(launchState)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === androidx.compose.runtime.Composer.Empty) {
                        // Same caching as kind 0, but the action gets 3 as its third argument and
                        // the tooltip button icon is passed.
                        onClick = TooltipClickAction(launchScope, launchState, 3)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    @Suppress("UNCHECKED_CAST")
                    O.D0.d(
                        onClick as () -> Unit,
                        alignedModifier,
                        false,
                        null,
                        null,
                        TooltipButtonContent.icon,
                        composer,
                        196608,
                        28
                    )
                }
                Unit
            }

            else -> {
                val composer = param0 as androidx.compose.runtime.Composer
                if (((param1 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, 8f)
                    val measurePolicy = y.r_2.d(d0.c_2.a, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = d0.a_2.d(composer, paddedModifier)
                    val factory = B0.j_2.b
                    // The node is created only while inserting; on recomposition useNode moves to
                    // the node emitted earlier, and the calls up to endNode apply to that node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    R.b_2.z(composer, B0.j_2.f, measurePolicy)
                    R.b_2.z(composer, B0.j_2.e, localMap)
                    val setKeyHash = B0.j_2.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        m3.a_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    R.b_2.z(composer, B0.j_2.d, materialized)
                    // lazyIcon.value must be a org.jetbrains.compose.resources.DrawableResource, or the cast throws.
                    val painter = D9.n_2.b(ProductIcons.lazyIcon.value as org.jetbrains.compose.resources.DrawableResource, composer, 0)
                    val tint = AppColors.palette.iconTint
                    val sizedModifier = androidx.compose.foundation.layout.c_2.i(modifier, 17f)
                    composer.startReplaceGroup(-1633490746)
                    val launchScope = scope
                    val launchState = state
                    val changed = composer.changedInstance(launchScope) or composer.changedInstance(launchState)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === androidx.compose.runtime.Composer.Empty) {
                        // Same caching again, with 4 as the third argument; the action goes to the
                        // call below together with sizedModifier.
                        onClick = TooltipClickAction(launchScope, launchState, 4)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    @Suppress("UNCHECKED_CAST")
                    O.K_2.a(
                        painter,
                        null,
                        androidx.compose.foundation.a_2.e(sizedModifier, false, null, null, onClick as () -> Unit, 7),
                        tint,
                        composer,
                        48,
                        0
                    )
                    // Closes the node opened by startReusableNode; the icon emitted before this
                    // line is its child, so moving the icon after endNode would put it outside.
                    composer.endNode()
                }
                Unit
            }
        }
    }
}
