/*
 * Provides two composable slot bodies, chosen by which public constructor built the object. One
 * lays out a fixed box that shows an action button only when a click handler is present. The other
 * shows an icon button only when a non-empty label is present. Both are invoked as (Composer,
 * changed flags) and return early when those flags and the composer allow skipping.
 */
package app.ui.numberinput

import y.r_2.d as maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import B0.j_2 as ComposeUiNode
import app.resources.address.EditAddressDrawables
import app.ui.numberinput.ToolbarStrings as EditAddressStrings
import app.ui.components.ActionIconButton
import app.ui.icons.IconButtonContents
import app.init.ComposeUtils as Utils
import colors.Palette

/**
 * kind is set only through the two public constructors, which take the same two values in opposite
 * order.
 */
class LabelSlot private constructor(
    val kind: Int,
    val onClick: (() -> Unit)?,
    val label: String?,
) : Function2<Any?, Any?, Unit> {
    /**
     * The argument order (onClick, label) selects kind 0, the box with an optional action button.
     */
    constructor(onClick: (() -> Unit)?, label: String?) : this(0, onClick, label)

    /**
     * The argument order (label, onClick) selects kind 1, the label-gated icon button.
     */
    constructor(label: String?, onClick: (() -> Unit)?) : this(1, onClick, label)

    override fun invoke(
        arg0: Any?, arg1: Any?
    ) {
        when (kind) {
            0 -> {
                val composer = arg0 as Composer
                val changed = (arg1 as Number).toInt()
                // Skipping needs bit 0x2 set and bit 0x1 clear while the composer is skipping:
                // changed = 2 may skip, changed = 3 always redraws. Kind 1 uses the same test.
                if (changed and 0x3 == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The box is emitted even when onClick is null, so its padding and fixed size
                    // stay in the layout as empty space.
                    val mod = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.a_2.m(Modifier, 7f, 0.0f, 4f, 0.0f, 10),
                        44f
                    )
                    // Emits the Box layout node that holds the action button
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.CenterStart, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(mod)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    composer.startReplaceGroup(1461548325)
                    val onClick = onClick
                    // With a null onClick the box has no children; the enclosing replace group
                    // keeps this conditional content in its own group, so toggling onClick does
                    // not disturb the slots around it.
                    if (onClick != null) {
                        val painter = D9.n_2.b(EditAddressDrawables.actionIcon.value, composer, 0)
                        composer.startReplaceGroup(1461553721)
                        val label = label
                        // A null label falls back to the resolved default action label, while an
                        // empty string is shown as given.
                        val contentValue = label ?: Utils.resolveResourceString(
                            EditAddressStrings.defaultActionLabel.value, composer
                        )
                        composer.endReplaceGroup()
                        ActionIconButton(contentValue, onClick, null, painter, null, composer, 0)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                }
            }
            else -> {
                val composer = arg0 as Composer
                val changed = (arg1 as Number).toInt()
                if (changed and 0x3 == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val label = label
                    // Both a null and an empty label emit nothing.
                    if (!label.isNullOrEmpty()) {
                        val modifier = androidx.compose.foundation.layout.c_2.k(
                            androidx.compose.foundation.layout.a_2.m(Modifier, 0.0f, 0.0f, 8f, 0.0f, 11),
                            44f
                        )
                        val colors = O.D0.e(Palette.blackAndWhite.black, composer)
                        val content = IconButtonContents.clear
                        // onClick is asserted non-null, so a caller passing a non-empty label must
                        // also pass a click handler.
                        O.D0.d(
                            onClick!!, modifier, false, colors, null, content,
                            composer, 196656, 20,
                        )
                    }
                }
            }
        }
    }
}
