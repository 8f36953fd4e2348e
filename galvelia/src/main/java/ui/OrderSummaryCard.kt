/*
 * Draws the cart widget's card through an explicit composer. The composable wrapper passes the
 * current composer to OrderSummaryCards.OrderSummaryCard, which builds a column holding the
 * animated delivery terms content above AmountSelector's row. Each function opens a restart group,
 * works out per-parameter change bits from `changed` and the composer, and skips when every field
 * reads "same". It then builds its layout nodes by hand: start a reusable node, create or reuse
 * it, then set the measure policy, locals, key hash and modifier in that order. On exit it
 * registers a lambda that recomposes it with the same arguments.
 */
package ui

import O.B0_2
import O.K1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import cart.widget.CartWidgetUiState
import y.i0_2.weight as LayoutWeightElement

/**
 * The cart widget's card: the delivery terms link (shown while the cart has delivery terms) over
 * the cart button (the count, and the total once the cart is loaded).
 */
@Composable
fun OrderSummaryCard(state: CartWidgetUiState, onClick: () -> Unit, onDeliveryTerms: () -> Unit, modifier: androidx.compose.ui.Modifier) =
    OrderSummaryCards.OrderSummaryCard(state, onClick, onDeliveryTerms, modifier, currentComposer, 0)

/**
 * Holds the two composables that take the composer and change mask as plain parameters, so other
 * code can call them directly.
 */
object OrderSummaryCards {
    @JvmStatic
    fun AmountSelector(
        state: CartWidgetUiState,
        onClick: () -> Unit,
        modifier: androidx.compose.ui.Modifier,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        // The group key must stay paired with endRestartGroup below, or the slot table goes out of
        // step.
        composer.startRestartGroup(-317512692)
        // The state's field is bits 1–3. If the caller left it unknown (`changed and 6` is 0), the
        // composer compares it: 4 means changed, 2 means same. For example, with changed = 0 and
        // an equal state, dirty becomes 2.
        var dirty = if ((changed and 6) == 0) (if (composer.changed(state)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            // onClick is compared by instance, not equality, in the field at bits 4–6: 32 means
            // changed, 16 means same.
            dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
        }
        // The modifier's field is at bits 7–9: 256 means changed, 128 means same.
        val dirty2 = if ((changed and 0x180) == 0) dirty or (if (composer.changed(modifier)) 256 else 128) else dirty
        // The mask 0x93 takes bit 0 and the low bit pair of each field, and 146 means all three
        // "same". For example, 2 or 16 or 128 gives 146, so the body is skipped when the composer
        // allows it.
        if ((dirty2 and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // state.productsCount > 0 chooses the colors. Together with state.isLoaded, it also decides whether
            // the row reacts to clicks.
            val hasItems = state.productsCount > 0
            // The three colors animate between their two choices whenever hasItems flips.
            val backgroundColor = q.T_2.a(
                if (hasItems) Pe.h_2.h.f else Pe.h_2.h.a, null, null, composer, 0, 14
            )
            val iconColor = q.T_2.a(
                if (hasItems) Pe.h_2.a.b else Pe.h_2.h.f, null, null, composer, 0, 14
            )
            val textColor = q.T_2.a(
                if (hasItems) Pe.h_2.a.b else k0.r_2.b(0.5f, Pe.h_2.h.h), null, null, composer, 0, 14
            )
            // The incoming modifier gets the value 54 applied before the background, click and
            // padding are added on top.
            val heightModifier = androidx.compose.foundation.layout.c_2.e(modifier, 54f)
            val background = backgroundColor.value.value.toLong()
            val padding = 16f
            // Reads the animated colour's current value, so the background follows the animation
            // frame by frame.
            val backgroundModifier = androidx.compose.foundation.a_2.b(heightModifier, background, G.e_2.b(padding))
            val enabled = state.isLoaded
            // The click handler is enabled only when the cart both has items and is loaded, so an
            // empty or loading cart ignores taps.
            val rowModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.a_2.d(backgroundModifier, null, null, hasItems && enabled, null, onClick, 24),
                padding, 0f, 2
            )
            val centerVertically = d0.c_2.k
            val rowPolicy = y.i0_2.a(y.n_2.a, centerVertically, composer, 48)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = d0.a_2.d(composer, rowModifier)
            val constructor = B0.j_2.b
            // From here to endNode the order matters: a new node is created while inserting, and
            // otherwise the existing one is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setPolicy = B0.j_2.f
            R.b_2.z(composer, setPolicy, rowPolicy)
            val setLocals = B0.j_2.e
            R.b_2.z(composer, setLocals, rowLocals)
            val setKeyHash = B0.j_2.g
            // The key hash is written only on insert or when it differs from the remembered value,
            // which avoids a write on each recomposition.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                m3.a_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = B0.j_2.d
            R.b_2.z(composer, setModifier, rowMaterialized)
            val base = d0.m_2.b
            // With state.isLoaded true, the row shows an icon, animated content and the price. With
            // it false, these are replaced by B0_2.a centered in a full-width box. Each branch
            // opens and closes its own keyed group, so flipping state.isLoaded keeps the slots
            // consistent.
            if (enabled) {
                // Each branch's group key is distinct, so switching branches replaces the slots
                // instead of reusing mismatched ones.
                composer.startReplaceGroup(-1047988697)
                val iconModifier = androidx.compose.foundation.layout.c_2.k(
                    androidx.compose.foundation.layout.a_2.m(base, 0f, 0f, padding, 0f, 11), 24f
                )
                O.K_2.a(
                    D9.n_2.b(r2.a_2.a.value as org.jetbrains.compose.resources.DrawableResource, composer, 0), null, iconModifier,
                    iconColor.value.value.toLong(), composer, 432, 0
                )
                // The weight is the constant 1, so this check never fires.
                if (!(1.0f > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero")
                }
                val weight = LayoutWeightElement(A5.i.t(1.0f, Float.MAX_VALUE), true)
                // Shows the content built from state while hasItems is true, animating it in and
                // out.
                androidx.compose.animation.a_2.a(
                    hasItems, weight, null, null, null, null,
                    Z.d_2.e(-1991522610, Ya.f_2(2, state), composer), composer, 1572864, 60
                )
                val priceModifier = androidx.compose.foundation.layout.a_2.m(base, padding, 0f, 0f, 0f, 14)
                // The price text is state.totalCost formatted through h4.a_2.F into the I2.d_2.a()
                // string.
                val price = A4.b_2.D(I2.d_2.a(), arrayOf<Any>(h4.a_2.F(state.totalCost)), composer)
                val priceStyle = ((composer.consume(Pe.i.a) as Pe.m_2).b.h as j2.n_2).b as androidx.compose.ui.text.TextStyle
                K1_2.b(
                    price, priceModifier, textColor.value.value.toLong(), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, priceStyle, composer, 48, 0, 65528
                )
                // This closes the group opened for the loaded branch; leaving it out would
                // unbalance the groups.
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1045995614)
                // The box reuses the row's node setters and constructor, and follows the same
                // setup order.
                val boxModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
                val boxPolicy = y.r_2.d(d0.c_2.e, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxMaterialized = d0.a_2.d(composer, boxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                R.b_2.z(composer, setPolicy, boxPolicy)
                R.b_2.z(composer, setLocals, boxLocals)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    m3.a_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                R.b_2.z(composer, setModifier, boxMaterialized)
                B0_2.a(null, Pe.h_2.a.b, 0f, 0L, 0, composer, 0, 29)
                // This closes the box node; the endNode after the branch closes the row.
                composer.endNode()
                composer.endReplaceGroup()
            }
            composer.endNode()
        }
        // endRestartGroup returns null when nothing in the body can trigger recomposition, so no
        // update lambda is registered then.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The lambda is handed the original `changed`, not the dirty bits, so a restart
            // compares the arguments afresh.
            scope.updateScope(Cd.d_2(state, onClick, modifier, changed, 22))
        }
    }

    @JvmStatic
    fun OrderSummaryCard(
        state: CartWidgetUiState,
        onClick: () -> Unit,
        onDeliveryTerms: () -> Unit,
        modifier: androidx.compose.ui.Modifier,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        // This group key pairs with the endRestartGroup call further down.
        composer.startRestartGroup(456531225)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(state)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            // onDeliveryTerms is compared by instance, in the field at bits 7–9.
            dirty = dirty or (if (composer.changedInstance(onDeliveryTerms)) 256 else 128)
        }
        // The modifier's field is at bits 10–12: 2048 means changed, 1024 means same.
        val dirty2 = if ((changed and 0xc00) == 0) dirty or (if (composer.changed(modifier)) 2048 else 1024) else dirty
        // 0x493 covers bit 0 and the low bits of all four fields. Skipping needs every field
        // to read "same".
        if ((dirty2 and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The modifier passed in is extended with a fraction of 1.0, a background colour
            // chosen from two palette entries through a composition local, a shape of 20 and a
            // value of 4.
            val cardModifier = androidx.compose.foundation.layout.a_2.i(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                    (composer.consume(Pe.g.a) as Pe.d_2).a(Pe.h_2.a.b, Pe.h_2.d.k),
                    G.e_2.b(20f)
                ),
                4f
            )
            // This builds the column's measure policy, which is set on the node below in the same
            // order as in AmountSelector.
            val columnPolicy = y.x_2.a(y.n_2.c, d0.c_2.m, composer, 0)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = d0.a_2.d(composer, cardModifier)
            val constructor = B0.j_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            R.b_2.z(composer, B0.j_2.f, columnPolicy)
            R.b_2.z(composer, B0.j_2.e, locals)
            val setKeyHash = B0.j_2.g
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                m3.a_2.t(keyHash, composer, keyHash, setKeyHash)
            }
            R.b_2.z(composer, B0.j_2.d, materialized)
            // The terms content wraps onDeliveryTerms, so a tap inside it reaches the caller.
            val termsContent = Z.d_2.e(1590714678, Ya.f_2(1, onDeliveryTerms), composer)
            // The terms content is shown, animated, while the cart has delivery terms.
            androidx.compose.animation.a_2.a(state.delivery != null, null, null, null, null, null, termsContent, composer, 1572864, 62)
            // The change fields of state and onClick are forwarded to AmountSelector
            // unchanged. 0x180 fills the field of the modifier built here.
            AmountSelector(
                state, onClick, androidx.compose.foundation.layout.c_2.d(d0.m_2.b, 1.0f), composer,
                (dirty2 and 0xe) or 0x180 or (dirty2 and 0x70)
            )
            // This closes the column node opened above, after both children have been emitted.
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart lambda recomposes with the same four arguments and the original
            // `changed`.
            scope.updateScope(Ec.c_2(state, onClick, onDeliveryTerms, modifier, changed, 16))
        }
    }
}
