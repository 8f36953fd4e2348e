/*
 * Draws the checkout screen's building blocks with Jetpack Compose. One row helper is an ordinary
 * composable. Every other function takes the Composer and a changed bitmask itself, opens a
 * restart group, and folds each parameter's change state into a dirty mask. It skips to the group
 * end when every field reads unchanged and the composer is skipping; otherwise it emits layout
 * nodes by hand, each opened with startReusableNode and closed by a matching endNode. Remembered
 * values come back from the slot table in call order, so that order must stay fixed, and each
 * function ends by giving its arguments to a restart lambda through updateScope.
 */
package app.ui.util

import O.D0
import O.K1_2
import O.M1_2
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import y.i0_2.weight as LayoutWeightElement
import androidx.compose.foundation.gestures.Orientation as n0_2

/**
 * The checkout's sections in the compiler's form (moved out of the R8-merged CheckoutUtils):
 * BonusesToggle, EditableSection (a modifier option's card), CodeVerificationSection,
 * DeliveryProgressBar, PriceBreakdownRow, OrderTotalSection and ActionButton.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
object CheckoutSections {
    /**
     * A labelled option row of the delivery form's courier options: [title] with [bottomContent]
     * under it, [content] (its control) at the end; [startPadding] before the texts, some space
     * above when [addTopSpacing].
     */
    @androidx.compose.runtime.Composable
    fun ServiceInfoRow(
        title: String,
        addTopSpacing: Boolean = false,
        startPadding: androidx.compose.ui.unit.Dp,
        bottomContent: String,
        content: @androidx.compose.runtime.Composable () -> Unit,
    ) {
        // The top padding is 8 dp only when addTopSpacing is true, and startPadding always applies
        // at the start edge, so the default call sits flush on top.
        androidx.compose.foundation.layout.Row(
            androidx.compose.ui.Modifier.padding(top = if (addTopSpacing) 8.dp else 0.dp, start = startPadding),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            // Row measures unweighted children first, so content gets its own width and this
            // weight(1f) column takes whatever is left, which keeps content pinned at the row's
            // end.
            androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.weight(1f)) {
                androidx.compose.material3.Text(title, style = app.theme.LocalAppTypography.current.body.medium.regular)
                androidx.compose.material3.Text(
                    bottomContent,
                    color = colors.Palette.gray.tone500,
                    style = app.theme.LocalAppTypography.current.label.medium.regular,
                )
            }
            // Content is placed last in the row, so a wide control shrinks the text column rather
            // than being pushed off screen.
            content()
        }
    }

    /**
     * Lays out the bonuses row: a themed title above a padded content lambda that captures count,
     * expanded, onToggleBonuses and amount. Three of the four data parameters are compared by
     * value and the callback by identity, and the modifier is never compared.
     */
    @JvmStatic
    fun BonusesToggle(
        amount: Float,
        expanded: Boolean,
        count: Int,
        onToggleBonuses: kotlin.jvm.functions.Function1<Any?, Any?>,
        modifier: androidx.compose.ui.Modifier,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        // The restart group opened here must be closed by endRestartGroup on both the skip path
        // and the compose path, or the composer's group stack goes out of balance.
        composer.startRestartGroup(64674084)
        // Each parameter owns a 3-bit field of changed. When the caller leaves amount's field at
        // 0, amount is compared with the stored value: 4 marks it changed, 2 unchanged. A nonzero
        // field from the caller is trusted as given.
        var dirty = if ((changed and 6) == 0) (if (composer.changed(amount)) 4 else 2) or changed else changed
        // expanded's field sits three bits higher, so its changed and unchanged marks are 32 and
        // 16.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(expanded)) 32 else 16)
        }
        // count's field is the third, so its marks are 256 and 128.
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(count)) 256 else 128)
        }
        // The modifier is never compared: the skip test ORs in 0x6000, which marks that field
        // as unchanged.
        val dirty2 = if ((changed and 0xc00) == 0) {
            // changedInstance compares the lambda by identity, so a new lambda with the same body
            // still counts as changed.
            dirty or (if (composer.changedInstance(onToggleBonuses)) 2048 else 1024)
        } else {
            dirty
        }
        val usedModifier: androidx.compose.ui.Modifier
        // The mask 0x2493 keeps bit 0 and the low bit of each of the five fields; 9362 is 0x2492,
        // so skipping needs bit 0 clear and every field reading unchanged. Example: if expanded
        // changed, its field is 32, bit 4 (16) is clear, the test fails and the body recomposes.
        if (((dirty2 or 0x6000) and 0x2493) == 9362 && composer.skipping) {
            // skipToGroupEnd keeps the nodes and remembered values from the last run untouched.
            composer.skipToGroupEnd()
            usedModifier = modifier
        } else {
            val base = d0.m_2.b
            val columnPolicy = y.x_2.a(y.n_2.i(16f, d0.c_2.j), d0.c_2.m, composer, 54)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = d0.a_2.d(composer, base)
            val constructor = B0.j_2.b
            // A node is created only on first insertion; on later passes useNode moves onto the
            // existing one so its children are reused rather than rebuilt.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // The measure policy and the composition locals are written into the node before its
            // children are composed.
            R.b_2.z(composer, B0.j_2.f, columnPolicy)
            R.b_2.z(composer, B0.j_2.e, locals)
            val setKeyHash = B0.j_2.g
            // The compound key hash is written only when inserting or when the stored value
            // differs from the current one, which avoids rewriting it on every recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                m3.a_2.t(keyHash, composer, keyHash, setKeyHash)
            }
            // The materialized modifier is written last, after the policy, locals and key hash.
            R.b_2.z(composer, B0.j_2.d, materialized)
            val title = A4.b_2.C(q2.f_2.h.value as org.jetbrains.compose.resources.StringResource, composer)
            val titleStyle = ((composer.consume(Pe.i.a) as Pe.m_2).d.f as j2.n_2).c as androidx.compose.ui.text.TextStyle
            val colors = composer.consume(Pe.g.a) as Pe.d_2
            val blackAndWhite = Pe.h_2.a
            // The title's color is picked by colors.a from the two blackAndWhite values, and the
            // style comes from the typography read through composer.consume.
            K1_2.b(
                title, null, colors.a(blackAndWhite.a, blackAndWhite.b), 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530
            )
            val horizontalPadding = 0f
            // Zero horizontal and 8 vertical padding surround the content lambda, which is keyed
            // by a fixed number so its identity survives recomposition.
            val verticalPadding = 8f
            A5.X_2.a(
                null, null, null,
                y.e0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
                Z.d_2.e(199591773, cb.c_2(count, expanded, onToggleBonuses, amount), composer),
                composer, 27648, 7
            )
            // endNode closes the node opened by startReusableNode above; every opened node needs
            // exactly one endNode.
            composer.endNode()
            // After composing, the restart lambda receives d0.m_2.b. When skipped, it keeps
            // the caller's modifier.
            usedModifier = base
        }
        // endRestartGroup returns null when no restart scope is needed, in which case nothing is
        // registered.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The registered lambda reruns BonusesToggle with the same arguments and the original
            // changed mask when state read inside it changes.
            scope.updateScope(cb.a_2(amount, expanded, count, onToggleBonuses, usedModifier, changed))
        }
    }

    /**
     * Draws a 176 by 204 option card with rounded corners of 24: a click area that passes item to
     * listener, a sheet driven by a remembered coroutine scope, an image and title column, a
     * status badge with its own click, and an optional hint. The restart lambda receives all six
     * parameters and changed.
     */
    @JvmStatic
    fun EditableSection(
        item: hd.c_2,
        listener: cd.b_2,
        onChangeClick: kotlin.jvm.functions.Function1<Any?, Any?>,
        status: fd.d_2,
        disabled: Boolean,
        modifier: androidx.compose.ui.Modifier,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(1468488932)
        // item is compared by identity, so an equal but distinct item object still counts as
        // changed.
        var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(item)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(listener)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onChangeClick)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            // status is compared through its ordinal, so only a different enum constant marks it
            // changed.
            dirty = dirty or (if (composer.changed(status.ordinal)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(disabled)) 16384 else 8192)
        }
        // The modifier is the sixth field, at bits 16 to 18, so its marks are 131072 and 65536.
        val dirty2 = if ((0x30000 and changed) == 0) dirty or (if (composer.changed(modifier)) 131072 else 65536) else dirty
        // 0x12493 keeps bit 0 and the low bit of all six fields; 74898 is 0x12492, so the body is
        // skipped only when every one of the six reads unchanged and the composer is skipping.
        if ((0x12493 and dirty2) == 74898 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The coroutine scope is created once and kept in the slot for as long as this
            // call site stays in composition.
            var scopeValue = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (scopeValue === empty) {
                scopeValue = R.b_2.o(composer)
                composer.updateRememberedValue(scopeValue)
            }
            val coroutineScope = scopeValue as kotlinx.coroutines.CoroutineScope
            val sheetState = M1_2.b(composer)
            // This replace group holds two remembered slots, the details and the holder, read back
            // in this order on every pass.
            composer.startReplaceGroup(5004770)
            val itemChanged = composer.changed(item)
            var detailsValue = composer.rememberedValue()
            val details = item.c
            // item.c is remembered again whenever item is reported changed, so the sheet
            // always sees the details of the current item.
            if (itemChanged || detailsValue === empty) {
                composer.updateRememberedValue(details)
                detailsValue = details
            }
            val rememberedDetails = detailsValue as hd.j_2?
            var holderValue = R0.o_2.d(composer, false, 1849434622)
            // The holder is created once when its slot is still empty and then reused for as long
            // as the call site stays in composition.
            if (holderValue === empty) {
                holderValue = nd.a_2()
                composer.updateRememberedValue(holderValue)
            }
            val holder = holderValue as nd.a_2
            composer.endReplaceGroup()
            // The caller's modifier is sized to 176 by 204 before the background and click are
            // added.
            val sizeModifier = androidx.compose.foundation.layout.c_2.l(modifier, 176f, 204f)
            val colorsLocal = Pe.g.a
            val colors = composer.consume(colorsLocal) as Pe.d_2
            val blackAndWhite = Pe.h_2.a
            val light = blackAndWhite.b
            val dark = blackAndWhite.a
            // colors.a chooses between the light value and the dark value transformed with 0.1f
            // for the card background.
            val cardColor = colors.a(light, k0.r_2.b(0.1f, dark))
            val corner = 24f
            // The same 24 corner shape is used for the background and for the outer F_2.p call, so
            // the click ripple and the fill share one outline.
            val cardModifier = app.ui5.F_2.p(
                androidx.compose.foundation.a_2.b(sizeModifier, cardColor, G.e_2.b(corner)), G.e_2.b(corner)
            )
            // disabled turns off both the card click and the badge click, and dims the content
            // and the badge to 0.5 alpha.
            val enabled = !disabled
            composer.startReplaceGroup(-1633490746)
            // The card click lambda is rebuilt only when listener's field reads 32 (changed)
            // or item differs. Otherwise the remembered lambda is reused.
            val cardClickChanged = ((dirty2 and 0x70) == 32) or composer.changedInstance(item)
            var cardClickValue = composer.rememberedValue()
            if (cardClickChanged || cardClickValue === empty) {
                // The card click is a lambda built from listener and item; it is cached in the
                // slot so the clickable modifier sees the same instance across recompositions.
                cardClickValue = A3.b_2(21, listener, item)
                composer.updateRememberedValue(cardClickValue)
            }
            val onCardClick = cardClickValue as kotlin.jvm.functions.Function0<Any?>
            composer.endReplaceGroup()
            // Passing enabled here makes the card ignore clicks whenever disabled is true.
            val clickableModifier = androidx.compose.foundation.a_2.d(cardModifier, null, null, enabled, null, onCardClick, 24)
            val topStart = d0.c_2.a
            val cardPolicy = y.r_2.d(topStart, false)
            val cardKeyHash = composer.compoundKeyHash
            val cardLocals = composer.currentCompositionLocalMap
            val cardMaterialized = d0.a_2.d(composer, clickableModifier)
            val constructor = B0.j_2.b
            // This node is the card box itself; the sheet box, the content column, the badge and
            // the hint are all its children, and it is closed only at the end of the body.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setPolicy = B0.j_2.f
            R.b_2.z(composer, setPolicy, cardPolicy)
            val setLocals = B0.j_2.e
            R.b_2.z(composer, setLocals, cardLocals)
            val setKeyHash = B0.j_2.g
            if (composer.inserting || composer.rememberedValue() != cardKeyHash) {
                m3.a_2.t(cardKeyHash, composer, cardKeyHash, setKeyHash)
            }
            val setModifier = B0.j_2.d
            R.b_2.z(composer, setModifier, cardMaterialized)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val base = d0.m_2.b
            // The sheet box is aligned inside the card by boxScope and gets its own node, closed
            // right after the sheet is composed.
            val sheetBoxModifier = boxScope.a(base, d0.c_2.c)
            val sheetBoxPolicy = y.r_2.d(topStart, false)
            val sheetKeyHash = composer.compoundKeyHash
            val sheetLocals = composer.currentCompositionLocalMap
            val sheetMaterialized = d0.a_2.d(composer, sheetBoxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            R.b_2.z(composer, setPolicy, sheetBoxPolicy)
            R.b_2.z(composer, setLocals, sheetLocals)
            if (composer.inserting || composer.rememberedValue() != sheetKeyHash) {
                m3.a_2.t(sheetKeyHash, composer, sheetKeyHash, setKeyHash)
            }
            R.b_2.z(composer, setModifier, sheetMaterialized)
            // The sheet content uses the remembered details and the holder, not item.c directly,
            // so it follows the cached copy refreshed when item changes.
            val sheetContent = Z.d_2.e(-169817085, Ld.k_2(7, rememberedDetails, holder), composer)
            // The trigger lambda captures the coroutine scope, the sheet state and disabled, so a
            // disabled card is passed down to the sheet trigger too.
            val sheetTrigger = Z.d_2.e(-177562659, fd.c_2(0, coroutineScope, sheetState, disabled), composer)
            M1_2.a(holder, sheetContent, sheetState, null, false, false, sheetTrigger, composer, 1572918, 56)
            composer.endNode()
            val centered = y.n_2.d
            val centerHorizontally = d0.c_2.n
            // The content column is aligned within the card and dimmed to 0.5 when disabled,
            // otherwise drawn at full 1.0.
            val contentModifier = android.support.v4.media.session.a_2.s(
                boxScope.a(base, d0.c_2.b), if (disabled) 0.5f else 1.0f
            )
            val contentPolicy = y.x_2.a(centered, centerHorizontally, composer, 54)
            val contentKeyHash = composer.compoundKeyHash
            val contentLocals = composer.currentCompositionLocalMap
            val contentMaterialized = d0.a_2.d(composer, contentModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            R.b_2.z(composer, setPolicy, contentPolicy)
            R.b_2.z(composer, setLocals, contentLocals)
            if (composer.inserting || composer.rememberedValue() != contentKeyHash) {
                m3.a_2.t(contentKeyHash, composer, contentKeyHash, setKeyHash)
            }
            R.b_2.z(composer, setModifier, contentMaterialized)
            // A 32 spacer sits above the 72 image, followed by a 16 spacer before the title.
            y.e_2.d(composer, androidx.compose.foundation.layout.c_2.e(base, 32f))
            val imageModifier = androidx.compose.foundation.layout.c_2.k(base, 72f)
            // The image reads item.c directly, while the sheet and the hint use the remembered
            // copy.
            P2.p_2.a(details?.l, imageModifier, z0.i.c, composer, 1573296, 1976)
            val padding = 16f
            y.e_2.d(composer, androidx.compose.foundation.layout.c_2.e(base, padding))
            val titleStyle = ((composer.consume(Pe.i.a) as Pe.m_2).g.a as j2.n_2).b as androidx.compose.ui.text.TextStyle
            val titleColor = (composer.consume(colorsLocal) as Pe.d_2).b().a
            val titleModifier = androidx.compose.foundation.layout.a_2.k(base, padding, 0f, 2)
            val centerAlign = X0.k_2(5)
            // The title is item.d, centered by X0.k_2(5) and padded by 16 on both sides, with a
            // trailing 8 spacer.
            K1_2.b(
                item.d, titleModifier, titleColor, 0L, null, null, null, 0L, null, centerAlign, 0L, 2, false, 2,
                0, null, titleStyle, composer, 48, 3120, 54776
            )
            y.e_2.d(composer, androidx.compose.foundation.layout.c_2.e(base, 8f))
            // Closes the content column; the badge and hint that follow are siblings of it inside
            // the card box.
            composer.endNode()
            // The badge is a 30 size box with the rounded shape G.e_2.a and padding of 16 on two
            // of its sides.
            val badgeModifier = app.ui5.F_2.p(
                androidx.compose.foundation.layout.c_2.k(
                    androidx.compose.foundation.layout.a_2.m(base, 0f, 0f, padding, padding, 3), 30f
                ),
                G.e_2.a
            )
            val ordinal = status.ordinal
            // iconTint starts as the light blackAndWhite.b value; the ordinal 1 badge color reads
            // it before the icon branch can reassign it, so the badge always gets the light value.
            var iconTint = blackAndWhite.b
            val badgeColor: Long
            // Only ordinals 0, 1 and 2 are accepted. Each branch opens and closes its own
            // group, and the unknown case closes its group before it throws, so the composer
            // stays balanced.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer.startReplaceGroup(-1388487872)
                        composer.endReplaceGroup()
                        // Throwing after closing the empty group means an unexpected ordinal never
                        // leaves a replace group open.
                        throw A8.w_2(0)
                    }
                    composer.startReplaceGroup(-1388474843)
                    // Ordinal 2 lets colors.a choose between a fixed palette color and the dark
                    // value transformed with 0.1f.
                    badgeColor = (composer.consume(colorsLocal) as Pe.d_2).a(Pe.h_2.c.b, k0.r_2.b(0.1f, dark))
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1388482410)
                    // Ordinal 1 lets colors.a choose between the light tint and a fixed palette
                    // color.
                    badgeColor = (composer.consume(colorsLocal) as Pe.d_2).a(iconTint, Pe.h_2.e.i)
                    composer.endReplaceGroup()
                }
            } else {
                composer.startReplaceGroup(-1388485626)
                composer.endReplaceGroup()
                // Ordinal 0 uses one fixed palette color with no theme choice, so it looks the
                // same in both color modes.
                badgeColor = Pe.h_2.h.f
            }
            val badgeBackground = android.support.v4.media.session.a_2.s(
                boxScope.a(androidx.compose.foundation.a_2.b(badgeModifier, badgeColor, k0.n_2.a), d0.c_2.i),
                if (disabled) 0.5f else 1.0f
            )
            composer.startReplaceGroup(-1633490746)
            // The badge click lambda is rebuilt when onChangeClick's field reads 256 (changed)
            // or item differs.
            val changeClickChanged = (dirty2 and 0x380) == 256
            val badgeClickChanged = composer.changedInstance(item) or changeClickChanged
            var badgeClickValue = composer.rememberedValue()
            if (badgeClickChanged || badgeClickValue === empty) {
                badgeClickValue = fd.a_2(onChangeClick, item)
                composer.updateRememberedValue(badgeClickValue)
            }
            val onBadgeClick = badgeClickValue as kotlin.jvm.functions.Function0<Any?>
            composer.endReplaceGroup()
            // The badge click obeys enabled as well, and the badge background is dimmed to 0.5
            // when disabled.
            val badgeClickable = androidx.compose.foundation.a_2.d(badgeBackground, null, null, enabled, null, onBadgeClick, 24)
            val badgePolicy = y.r_2.d(d0.c_2.e, false)
            val badgeKeyHash = composer.compoundKeyHash
            val badgeLocals = composer.currentCompositionLocalMap
            val badgeMaterialized = d0.a_2.d(composer, badgeClickable)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            R.b_2.z(composer, setPolicy, badgePolicy)
            R.b_2.z(composer, setLocals, badgeLocals)
            if (composer.inserting || composer.rememberedValue() != badgeKeyHash) {
                m3.a_2.t(badgeKeyHash, composer, badgeKeyHash, setKeyHash)
            }
            R.b_2.z(composer, setModifier, badgeMaterialized)
            val iconModifier = androidx.compose.foundation.layout.c_2.k(base, padding)
            // The icon painter follows the same three ordinals as the badge color, with the same
            // balanced group before the throw on any other value.
            val iconOrdinal = status.ordinal
            val painter: androidx.compose.ui.graphics.painter.Painter
            if (iconOrdinal != 0) {
                if (iconOrdinal != 1) {
                    if (iconOrdinal != 2) {
                        composer.startReplaceGroup(841248129)
                        composer.endReplaceGroup()
                        throw A8.w_2(0)
                    }
                    composer.startReplaceGroup(841257101)
                    painter = D9.n_2.b(I2.a_2.c(), composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(841253626)
                    painter = D9.n_2.b(y2.b_2.c.value as org.jetbrains.compose.resources.DrawableResource, composer, 0)
                    composer.endReplaceGroup()
                }
            } else {
                composer.startReplaceGroup(841250040)
                painter = D9.n_2.b(y2.b_2.b.value as org.jetbrains.compose.resources.DrawableResource, composer, 0)
                composer.endReplaceGroup()
            }
            composer.startReplaceGroup(841260118)
            // CHECKED keeps the light tint from blackAndWhite.b, UNCHECKED takes the theme
            // color, and STOP uses a fixed color. Any other status throws.
            if (status != fd.d_2.CHECKED) {
                if (status == fd.d_2.UNCHECKED) {
                    iconTint = (composer.consume(colorsLocal) as Pe.d_2).b().a
                } else {
                    if (status != fd.d_2.STOP) {
                        throw A8.w_2(0)
                    }
                    iconTint = Pe.h_2.e.f
                }
            }
            composer.endReplaceGroup()
            // The icon is 16 square, drawn with the tint chosen by the status branch above.
            O.K_2.a(painter, null, iconModifier, iconTint, composer, 432, 0)
            composer.endNode()
            composer.startReplaceGroup(-1388427581)
            // p is a nullable Boolean, so only an explicit true shows the hint. Null details,
            // or a null p, hide it.
            val showHint = if (rememberedDetails != null) rememberedDetails.p == true else false
            if (showHint) {
                // The hint text comes from a string resource and is padded by 10 on all sides.
                aa.d_2.l(
                    A4.b_2.C(y2.c_2.a(), composer), 0L, null, 0L, null,
                    androidx.compose.foundation.layout.a_2.i(base, 10f), composer, 196608
                )
            }
            composer.endReplaceGroup()
            // Closes the card box opened before the sheet, ending the node tree for this section.
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Registers be.e_2 so the card reruns with the same item, listener, callbacks, status,
            // disabled flag, modifier and changed mask.
            scope.updateScope(be.e_2(item, listener, onChangeClick, status, disabled, modifier, changed))
        }
    }

    /**
     * Draws the code entry screen: a top bar with onBack, a scrolling column with title and hint,
     * a code field bound to form.a and form.b, a request button whose style and flags follow
     * form.a(), and a submit button calling onSubmit.
     */
    @JvmStatic
    fun CodeVerificationSection(
        form: Dd.e_2,
        onBack: xd.c_2,
        onChangeCode: kotlin.jvm.functions.Function1<Any?, Any?>,
        onRequestCodeClick: kotlin.jvm.functions.Function0<Any?>,
        onSubmit: hf.e_2,
        modifier: androidx.compose.ui.Modifier,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-1068843105)
        // form is compared by equality, so a new form object with equal contents does not force
        // recomposition.
        var dirty = if ((changed and 6) == 0) (if (composer.changed(form)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onBack)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onChangeCode)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(onRequestCodeClick)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedInstance(onSubmit)) 16384 else 8192)
        }
        val dirty2 = if ((0x30000 and changed) == 0) dirty or (if (composer.changed(modifier)) 131072 else 65536) else dirty
        // As in the other sections, skipping requires all six fields, including the modifier's, to
        // read unchanged.
        if ((dirty2 and 0x12493) == 74898 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // completed is read once for the style key, but the button flags below call form.a()
            // again on each pass.
            val completed = form.a()
            composer.startReplaceGroup(5004770)
            // The button style is recomputed only when form.a() changes: Le.x_2.a when it is
            // true, Le.y_2.a otherwise.
            val completedChanged = composer.changed(completed)
            var buttonStyleValue = composer.rememberedValue()
            if (completedChanged || buttonStyleValue === androidx.compose.runtime.Composer.Empty) {
                buttonStyleValue = if (form.a()) Le.x_2.a else Le.y_2.a
                composer.updateRememberedValue(buttonStyleValue)
            }
            val buttonStyle = buttonStyleValue as Le.s_2
            composer.endReplaceGroup()
            val columnModifier = y.e_2.o(modifier.then(androidx.compose.foundation.layout.c_2.c))
            val columnPolicy = y.x_2.a(y.n_2.c, d0.c_2.m, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = d0.a_2.d(composer, columnModifier)
            val constructor = B0.j_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setPolicy = B0.j_2.f
            R.b_2.z(composer, setPolicy, columnPolicy)
            val setLocals = B0.j_2.e
            R.b_2.z(composer, setLocals, columnLocals)
            val setKeyHash = B0.j_2.g
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                m3.a_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = B0.j_2.d
            R.b_2.z(composer, setModifier, columnMaterialized)
            // (dirty2 and 0x70) passes onBack's field through unchanged because onBack sits in the
            // second position both here and in the called function; 6 fills the first field.
            t0.c_2.a(
                Le.p0_2.Large, onBack, null, A4.b_2.C(B2.e_2.v.value as org.jetbrains.compose.resources.StringResource, composer), null, null, composer,
                (dirty2 and 0x70) or 6, 52
            )
            val base = d0.m_2.b
            val orientation = n0_2.Vertical
            // The column scrolls vertically using the state returned by J_2.i0, with its children
            // centered horizontally.
            val scrollModifier = y.e_2.j(
                androidx.compose.foundation.gestures.a_2.b(base, jaldemex.J_2.i0(composer), orientation, false, false, null, 60)
            )
            val centerHorizontally = d0.c_2.n
            val scrollPolicy = y.x_2.a(y.n_2.d, centerHorizontally, composer, 54)
            val scrollKeyHash = composer.compoundKeyHash
            val scrollLocals = composer.currentCompositionLocalMap
            val scrollMaterialized = d0.a_2.d(composer, scrollModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            R.b_2.z(composer, setPolicy, scrollPolicy)
            R.b_2.z(composer, setLocals, scrollLocals)
            if (composer.inserting || composer.rememberedValue() != scrollKeyHash) {
                m3.a_2.t(scrollKeyHash, composer, scrollKeyHash, setKeyHash)
            }
            R.b_2.z(composer, setModifier, scrollMaterialized)
            // A 91 spacer opens the scroll area, then come the title, a 16 spacer, and the hint
            // padded by 58 on both sides.
            y.e_2.d(composer, androidx.compose.foundation.layout.c_2.e(base, 91f))
            val title = A4.b_2.C(B2.e_2.w.value as org.jetbrains.compose.resources.StringResource, composer)
            val titleColor = (composer.consume(Pe.g.a) as Pe.d_2).b().a
            val typographyLocal = Pe.i.a
            K1_2.b(
                title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.consume(typographyLocal) as Pe.m_2).j.b as androidx.compose.ui.text.TextStyle, composer, 0, 0, 65530
            )
            val spacing = 16f
            y.e_2.d(composer, androidx.compose.foundation.layout.c_2.e(base, spacing))
            val hintModifier = androidx.compose.foundation.layout.a_2.k(base, 58f, 0f, 2)
            val hint = A4.b_2.C(I2.d_2.q.value as org.jetbrains.compose.resources.StringResource, composer)
            val hintColor = Pe.h_2.e.e
            val hintStyle = (composer.consume(typographyLocal) as Pe.m_2).o.b as androidx.compose.ui.text.TextStyle
            K1_2.b(
                hint, hintModifier, hintColor, 0L, null, null, null, 0L, null, X0.k_2(3), 0L, 0, false, 0, 0,
                null, hintStyle, composer, 48, 0, 65016
            )
            // A 56 spacer separates the hint from the code field.
            y.e_2.d(composer, androidx.compose.foundation.layout.c_2.e(base, 56f))
            val error = form.b
            val hasError = error != null
            val errorText = error?.a
            // An error state is shown whenever form.b is non-null, with its a as the text.
            Y2.g.b(form.a, onChangeCode, null, hasError, errorText, composer, ((dirty2 shr 3) and 0x70) or 0x180)
            // The y.z_2.a(base, 1.0f) spacer sits between the code field and the button box.
            y.e_2.d(composer, y.z_2.a(base, 1.0f))
            // The button box spans the full width with 26 horizontal padding.
            val buttonBoxModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.c_2.d(base, 1.0f), 26f, 0f, 2
            )
            val buttonBoxPolicy = y.r_2.d(d0.c_2.a, false)
            val buttonKeyHash = composer.compoundKeyHash
            val buttonLocals = composer.currentCompositionLocalMap
            val buttonMaterialized = d0.a_2.d(composer, buttonBoxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            R.b_2.z(composer, setPolicy, buttonBoxPolicy)
            R.b_2.z(composer, setLocals, buttonLocals)
            if (composer.inserting || composer.rememberedValue() != buttonKeyHash) {
                m3.a_2.t(buttonKeyHash, composer, buttonKeyHash, setKeyHash)
            }
            R.b_2.z(composer, setModifier, buttonMaterialized)
            val buttonModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
            val requestLabel = A4.b_2.C(I2.d_2.o.value as org.jetbrains.compose.resources.StringResource, composer)
            // The countdown handed to the request button is derived from form.c by u8.a_2.o.
            val countdown = u8.a_2.o(form.c)
            // form.a() and its negation go to two separate flags, so exactly one of them is
            // set. (dirty2 shr 9) and 0xe forwards onRequestCodeClick's change field.
            A5.V_2.a(
                buttonStyle, buttonModifier, requestLabel, null, null, false, form.a(), false, countdown,
                !form.a(), onRequestCodeClick, composer, 48, (dirty2 shr 9) and 0xe, 184
            )
            // Closes the button box; the submit button that follows is a direct child of the
            // scroll column.
            composer.endNode()
            y.e_2.d(composer, androidx.compose.foundation.layout.c_2.e(base, spacing))
            // (dirty2 shr 12) and 0xe forwards onSubmit's change field.
            A5.V_2.a(
                Le.t_2.a, null, A4.b_2.C(B2.e_2.r.value as org.jetbrains.compose.resources.StringResource, composer), null, null, false, false, false,
                null, false, onSubmit, composer, 6, (dirty2 shr 12) and 0xe, 1018
            )
            y.e_2.d(composer, y.e_2.m(base))
            // The first endNode closes the scroll column and the second the outer column, matching
            // the two nodes opened above.
            composer.endNode()
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Ac.j_2 receives all six arguments and changed, plus a trailing 1 passed to its
            // constructor.
            scope.updateScope(Ac.j_2(form, onBack, onChangeCode, onRequestCodeClick, onSubmit, modifier, changed, 1))
        }
    }

    /**
     * Draws a rounded card whose background, progress bar and button colors animate towards one
     * look before the target is reached and another once progress is 1.0 or more, with the title,
     * the progress text, the remaining amount and a button calling onCLick.
     */
    @JvmStatic
    fun DeliveryProgressBar(
        title: String,
        amountLeft: Float,
        progress: Float,
        deliveryProgress: String,
        onCLick: kotlin.jvm.functions.Function0<Any?>,
        modifier: androidx.compose.ui.Modifier,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(1659811250)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(amountLeft)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(progress)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(deliveryProgress)) 2048 else 1024)
        }
        // The modifier field is never compared, because 0x30000 is always ORed in.
        val dirty2 = (if ((changed and 0x6000) == 0) dirty or (if (composer.changedInstance(onCLick)) 16384 else 8192) else dirty) or 0x30000
        val usedModifier: androidx.compose.ui.Modifier
        // Because 0x30000 was forced in, the modifier field's low bit is always set, so only the
        // five data fields decide the skip.
        if ((0x12493 and dirty2) == 74898 && composer.skipping) {
            composer.skipToGroupEnd()
            usedModifier = modifier
        } else {
            val base = d0.m_2.b
            composer.startReplaceGroup(5004770)
            // progress is the third field, bits 7 to 9, so masking with 0x380 isolates it.
            val progressBits = dirty2 and 0x380
            // 256 in progress's field means the caller reported progress as changed. Only
            // then, or on first composition, is reached recomputed.
            val progressChanged = progressBits == 256
            var reachedValue = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (progressChanged || reachedValue === empty) {
                // Progress of 1.0 or more counts as reached, so 0.99 does not.
                reachedValue = progress >= 1.0f
                composer.updateRememberedValue(reachedValue)
            }
            val reached = reachedValue as Boolean
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1633490746)
            // The target pair is rebuilt when progress changed or when the remembered reached flag
            // flipped, so both a new value and a crossing of 1.0 update it.
            val targetChanged = (progressBits == 256) or composer.changed(reached)
            var targetValue = composer.rememberedValue()
            if (targetChanged || targetValue === empty) {
                // Once reached, the bar color switches to Pe.h_2.n. Progress and color are
                // remembered together as one target pair.
                val barColor = if (reached) Pe.h_2.n else Pe.h_2.h.f
                // The color is stored as a Color so the pair holds plain objects; it is unpacked
                // back to a Long value below.
                targetValue = Pair(progress, Color(barColor.toULong()))
                composer.updateRememberedValue(targetValue)
            }
            val target = targetValue as Pair<*, *>
            composer.endReplaceGroup()
            // target.first is read as a Number before toFloat, so the progress target is whatever
            // Float was stored with the pair.
            val targetProgress = (target.first as Number).toFloat()
            val targetColor = (target.second as Color).value.toLong()
            // The progress and the three colors each animate over 300 ms towards their
            // targets.
            val animatedProgress = r.g.b(targetProgress, r.d_2.s(300, 0, null, 6), "DeliveryProgress", composer, 3120, 20)
            // All three color animations share the same 300 ms spec, so the bar, background and
            // button change together when reached flips.
            val animatedBarColor = q.T_2.a(targetColor, r.d_2.s(300, 0, null, 6), "ProgressBarColor", composer, 432, 8)
            val animatedBackground = q.T_2.a(
                if (reached) Pe.h_2.o else Pe.h_2.m, r.d_2.s(300, 0, null, 6), "BackgroundColor", composer, 432, 8
            )
            val animatedButtonColor = q.T_2.a(
                if (reached) Pe.h_2.n else Pe.h_2.r, r.d_2.s(300, 0, null, 6), "ProgressBarColor", composer, 432, 8
            )
            val amountText: String
            // Once reached, the amount shown is 0 whatever amountLeft holds.
            if (reached) {
                composer.startReplaceGroup(-520116310)
                // With reached true, amountLeft is ignored: progress 1.2 and amountLeft 150 still
                // format 0 through q2.f_2.a().
                amountText = A4.b_2.D(q2.f_2.a(), arrayOf<Any>(h4.a_2.F(0)), composer)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-520040546)
                amountText = A4.b_2.D(q2.f_2.a(), arrayOf<Any>(h4.a_2.F(amountLeft)), composer)
                composer.endReplaceGroup()
            }
            val fullWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
            val spacing = 16f
            // The card is full width with a 16 corner shape, and its background reads the current
            // animated background color on each pass.
            val boxModifier = androidx.compose.foundation.a_2.b(
                app.ui5.F_2.p(fullWidth, G.e_2.b(spacing)), (animatedBackground.value as Color).value.toLong(), k0.n_2.a
            )
            val boxPolicy = y.r_2.d(d0.c_2.a, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = d0.a_2.d(composer, boxModifier)
            val constructor = B0.j_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setPolicy = B0.j_2.f
            R.b_2.z(composer, setPolicy, boxPolicy)
            val setLocals = B0.j_2.e
            R.b_2.z(composer, setLocals, boxLocals)
            val setKeyHash = B0.j_2.g
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                m3.a_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = B0.j_2.d
            R.b_2.z(composer, setModifier, boxMaterialized)
            // The progress bar spans the full width and is 4 high; its drawing lambda reads the
            // animated color and progress.
            val barModifier = androidx.compose.foundation.layout.c_2.e(
                androidx.compose.foundation.layout.c_2.d(base, 1.0f), 4f
            )
            composer.startReplaceGroup(-1633490746)
            // The draw lambda is rebuilt only when either animated state object changes.
            val drawChanged = composer.changed(animatedBarColor) or composer.changed(animatedProgress)
            var drawValue = composer.rememberedValue()
            if (drawChanged || drawValue === empty) {
                drawValue = B8.e_2(8, animatedBarColor, animatedProgress)
                composer.updateRememberedValue(drawValue)
            }
            val onDraw = drawValue as kotlin.jvm.functions.Function1<Any?, Any?>
            composer.endReplaceGroup()
            f7.b_2.b(barModifier, onDraw, composer, 6)
            val centerVertically = d0.c_2.k
            val centered = y.n_2.d
            // The row inside the card is padded by 16, with its children centered vertically.
            val rowModifier = androidx.compose.foundation.layout.a_2.i(base, spacing)
            val rowPolicy = y.i0_2.a(centered, centerVertically, composer, 54)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = d0.a_2.d(composer, rowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            R.b_2.z(composer, setPolicy, rowPolicy)
            R.b_2.z(composer, setLocals, rowLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                m3.a_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            R.b_2.z(composer, setModifier, rowMaterialized)
            val icon = D9.n_2.b(I2.a_2.j.value as org.jetbrains.compose.resources.DrawableResource, composer, 0)
            val accent = Pe.h_2.h.f
            // A 24 icon in the fixed accent color is followed by a 16 wide spacer before the text
            // column.
            O.K_2.a(icon, null, androidx.compose.foundation.layout.c_2.k(base, 24f), accent, composer, 432, 0)
            y.e_2.d(composer, androidx.compose.foundation.layout.c_2.o(base, spacing))
            val columnPolicy = y.x_2.a(centered, d0.c_2.m, composer, 54)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = d0.a_2.d(composer, base)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            R.b_2.z(composer, setPolicy, columnPolicy)
            R.b_2.z(composer, setLocals, columnLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                m3.a_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            R.b_2.z(composer, setModifier, columnMaterialized)
            val typographyLocal = Pe.i.a
            val titleStyle = ((composer.consume(typographyLocal) as Pe.m_2).g.d as j2.n_2).a as androidx.compose.ui.text.TextStyle
            val colorsLocal = Pe.g.a
            val titleColors = composer.consume(colorsLocal) as Pe.d_2
            val blackAndWhite = Pe.h_2.a
            val dimmedDark = k0.r_2.b(0.6f, blackAndWhite.a)
            val light = blackAndWhite.b
            // (dirty2 and 0xe) passes title's own field straight through, since title is the first
            // argument in both places.
            K1_2.b(
                title, null, titleColors.a(dimmedDark, k0.r_2.b(0.6f, light)), 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 1, 0, null, titleStyle, composer, dirty2 and 0xe, 3072, 57338
            )
            val progressStyle = ((composer.consume(typographyLocal) as Pe.m_2).g.d as j2.n_2).b as androidx.compose.ui.text.TextStyle
            val progressColors = composer.consume(colorsLocal) as Pe.d_2
            val dark = blackAndWhite.a
            // deliveryProgress's field sits at bits 10 to 12; shifting by 9 moves it to bits 1 to
            // 3 for the first argument.
            K1_2.b(
                deliveryProgress, null, progressColors.a(dark, light), 0L, null, null, null, 0L, null, null, 0L,
                0, false, 1, 0, null, progressStyle, composer, (dirty2 shr 9) and 0xe, 3072, 57338
            )
            composer.endNode()
            // The weight is 1.0, so the positive-weight check passes and the spacer after it takes
            // the free width of the row.
            if (!(1.0f > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero")
            }
            y.e_2.d(composer, LayoutWeightElement(A5.i.t(1.0f, Float.MAX_VALUE), true))
            val amountStyle = ((composer.consume(typographyLocal) as Pe.m_2).f.e as j2.n_2).b as androidx.compose.ui.text.TextStyle
            val amountColor = (composer.consume(colorsLocal) as Pe.d_2).a(dark, light)
            // The remaining amount text is given a width of 50, with text alignment X0.k_2(6).
            K1_2.b(
                amountText, androidx.compose.foundation.layout.c_2.o(base, 50f), amountColor, 0L, null, null,
                null, 0L, null, X0.k_2(6), 0L, 0, false, 0, 0, null, amountStyle, composer, 48, 0, 65016
            )
            y.e_2.d(composer, androidx.compose.foundation.layout.c_2.o(base, 8f))
            // The 20 size button calls onCLick; onCLick's field at bits 13 to 15 is shifted by 12
            // into the first field, and its content lambda paints with the animated button color.
            D0.d(
                onCLick, androidx.compose.foundation.layout.c_2.k(base, 20f), false, null, null,
                Z.d_2.e(2027109817, Ed.c_2(3, animatedButtonColor), composer), composer,
                ((dirty2 shr 12) and 0xe) or 0x30030, 28
            )
            // The first endNode closes the row and the second the card box.
            composer.endNode()
            composer.endNode()
            usedModifier = base
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            @Suppress("UNCHECKED_CAST")
            scope.updateScope(app.ui2.TextLambda(title, amountLeft, progress, deliveryProgress, onCLick as () -> Any?, usedModifier, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * Draws a 38 high clickable row: the delivery icon, a weighted column with the delivery time
     * and the optional progress text, the formatted price, and a trailing 20 icon. Only three
     * fields exist: delivery, onClick and the modifier.
     */
    @JvmStatic
    fun PriceBreakdownRow(
        delivery: cart.widget.Delivery,
        onClick: kotlin.jvm.functions.Function0<Any?>,
        modifier: androidx.compose.ui.Modifier,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-845933562)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(delivery)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
        }
        val dirty2 = if ((changed and 0x180) == 0) dirty or (if (composer.changed(modifier)) 256 else 128) else dirty
        // 0x93 keeps bit 0 and the low bits of the three fields; 146 is 0x92, so skipping needs
        // all three to read unchanged.
        if ((dirty2 and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Height 38 and the click go onto the caller's modifier before the 16 horizontal
            // padding, so the padding sits inside the click area.
            val clickable = androidx.compose.foundation.a_2.d(
                androidx.compose.foundation.layout.c_2.e(modifier, 38f), null, null, false, null, onClick, 28
            )
            val padding = 16f
            val rowModifier = androidx.compose.foundation.layout.a_2.k(clickable, padding, 0f, 2)
            val centerVertically = d0.c_2.k
            val rowPolicy = y.i0_2.a(y.n_2.a, centerVertically, composer, 48)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = d0.a_2.d(composer, rowModifier)
            val constructor = B0.j_2.b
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
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                m3.a_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = B0.j_2.d
            R.b_2.z(composer, setModifier, rowMaterialized)
            val base = d0.m_2.b
            // The leading icon is 24 and padded by 16 on one side from the text column.
            val iconModifier = androidx.compose.foundation.layout.c_2.k(
                androidx.compose.foundation.layout.a_2.m(base, 0f, 0f, padding, 0f, 11), 24f
            )
            O.K_2.a(
                D9.n_2.b(I2.a_2.j.value as org.jetbrains.compose.resources.DrawableResource, composer, 0), null, iconModifier, Pe.h_2.h.f, composer, 432, 0
            )
            if (!(1.0f > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero")
            }
            // The column takes weight 1.0 with fill true, so it takes the width left by the icon
            // and the price.
            val weight = LayoutWeightElement(A5.i.t(1.0f, Float.MAX_VALUE), true)
            val columnPolicy = y.x_2.a(y.n_2.d, d0.c_2.m, composer, 6)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = d0.a_2.d(composer, weight)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            R.b_2.z(composer, setPolicy, columnPolicy)
            R.b_2.z(composer, setLocals, columnLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                m3.a_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            R.b_2.z(composer, setModifier, columnMaterialized)
            // The first line is delivery.deliveryTime in the theme's color and style.
            val name = delivery.deliveryTime
            val typographyLocal = Pe.i.a
            val nameStyle = ((composer.consume(typographyLocal) as Pe.m_2).g.d as j2.n_2).b as androidx.compose.ui.text.TextStyle
            val colorsLocal = Pe.g.a
            K1_2.b(
                name, null, (composer.consume(colorsLocal) as Pe.d_2).b().a, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, nameStyle, composer, 0, 0, 65530
            )
            composer.startReplaceGroup(541287624)
            // delivery.deliveryProgress is shown only when delivery.progressPercent differs from 100.
            if (delivery.progressPercent != 100) {
                val detailStyle = ((composer.consume(typographyLocal) as Pe.m_2).h.d as j2.n_2).b as androidx.compose.ui.text.TextStyle
                // The progress text uses the theme color with 0.5f applied, and it appears only
                // when progressPercent is not 100; 99 shows it, 100 hides it.
                val detailColor = k0.r_2.b(0.5f, (composer.consume(colorsLocal) as Pe.d_2).b().a)
                K1_2.b(
                    delivery.deliveryProgress, null, detailColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    detailStyle, composer, 0, 0, 65530
                )
            }
            composer.endReplaceGroup()
            composer.endNode()
            val priceModifier = androidx.compose.foundation.layout.a_2.m(base, padding, 0f, 0f, 0f, 14)
            // The price string is formatted from delivery.deliveryPrice with the resource from
            // I2.d_2.a().
            val price = A4.b_2.D(I2.d_2.a(), arrayOf<Any>(h4.a_2.F(delivery.deliveryPrice)), composer)
            val priceStyle = ((composer.consume(typographyLocal) as Pe.m_2).g.e as j2.n_2).b as androidx.compose.ui.text.TextStyle
            K1_2.b(
                price, priceModifier, (composer.consume(colorsLocal) as Pe.d_2).b().a, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, priceStyle, composer, 48, 0, 65528
            )
            // The trailing icon is 20 and padded by 8 from the price.
            val removeModifier = androidx.compose.foundation.layout.c_2.k(
                androidx.compose.foundation.layout.a_2.m(base, 8f, 0f, 0f, 0f, 14), 20f
            )
            O.K_2.a(D9.n_2.b(I2.a_2.d(), composer, 0), null, removeModifier, Pe.h_2.e.d, composer, 432, 0)
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Cd.d_2 receives delivery, onClick, the modifier and changed, plus 23 passed to its
            // constructor.
            scope.updateScope(Cd.d_2(delivery, onClick, modifier, changed, 23))
        }
    }

    /**
     * Draws a padded block whose content lambda gets title, orderSum, deliveryPrice and
     * totalPayment; every string parameter field takes part in the skip test.
     */
    @JvmStatic
    fun OrderTotalSection(
        title: String,
        orderSum: String,
        deliveryPrice: String,
        totalPayment: String,
        modifier: androidx.compose.ui.Modifier,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(308045000)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(orderSum)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed("- 310")) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(deliveryPrice)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed("+ 310")) 16384 else 8192)
        }
        // The field at bits 19-21 is forced to 0x180000 and never compared. Its bits are
        // forwarded to the first slot of A5.X_2.a below.
        val dirty2 = (if ((0x30000 and changed) == 0) dirty or (if (composer.changed(totalPayment)) 131072 else 65536) else dirty) or 0x180000
        val usedModifier: androidx.compose.ui.Modifier
        // 0x92493 keeps bit 0 and the low bit of all seven fields; 599186 is 0x92492. The forced
        // 0x180000 sets the seventh field's low bit, so only the other six decide the skip.
        if ((0x92493 and dirty2) == 599186 && composer.skipping) {
            composer.skipToGroupEnd()
            usedModifier = modifier
        } else {
            val base = d0.m_2.b
            val padding = 16f
            // The block has 16 padding on every side. (dirty2 shr 18) and 0xe always yields 6
            // here, since 0x180000 shr 18 is 6.
            A5.X_2.a(
                base, null, null, y.e0_2(padding, padding, padding, padding),
                Z.d_2.e(1687409189, Va.g(title, orderSum, deliveryPrice, totalPayment, 1), composer),
                composer, ((dirty2 shr 18) and 0xe) or 0x6c00, 6
            )
            // After composing, the restart lambda receives base; when skipped it keeps the
            // caller's modifier.
            usedModifier = base
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Ld.f_2 receives the four strings, the modifier used and changed, plus 5 passed to
            // its constructor.
            scope.updateScope(Ld.f_2(title, orderSum, deliveryPrice, totalPayment, usedModifier, changed, 5))
        }
    }

    @JvmStatic
    fun ActionButton(changed: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier, onClick: kotlin.jvm.functions.Function0<Any?>) {
        // In this signature changed comes first. onClick holds field bits 1-3 and modifier
        // holds bits 4-6.
        composer.startRestartGroup(-555443107)
        var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(onClick)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
        }
        // 0x13 keeps bit 0 and the low bits of the two fields; 18 is 0x12, so the button skips
        // only when both onClick and the modifier read unchanged.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The caller's modifier is sized to 183 by 48, and the content gets 16 horizontal and
            // 8 vertical padding.
            val sizeModifier = androidx.compose.foundation.layout.c_2.l(modifier, 183f, 48f)
            val vertical = 8f
            val horizontal = 16f
            val padding = y.e0_2(horizontal, vertical, horizontal, vertical)
            val colorsLocal = Pe.g.a
            val accent = Pe.h_2.h
            val blackAndWhite = Pe.h_2.a
            // colors.a picks the container from the accent and the light value, and the content
            // color from the same two values in reverse order.
            val containerColor = (composer.consume(colorsLocal) as Pe.d_2).a(accent.f, blackAndWhite.b)
            val light = blackAndWhite.b
            val accentColor = accent.f
            val contentColor = (composer.consume(colorsLocal) as Pe.d_2).a(light, accentColor)
            // The disabled colors use the same pairs as the enabled ones, so the button looks
            // the same when disabled.
            val disabledContainerColor = (composer.consume(colorsLocal) as Pe.d_2).a(accentColor, light)
            val disabledContentColor = (composer.consume(colorsLocal) as Pe.d_2).a(light, accentColor)
            // (dirty and 0xe) forwards onClick's field as the first argument; the button uses
            // shape G.e_2.a and the four colors built above.
            D0.a(
                onClick, sizeModifier, false, G.e_2.a,
                O.d_2(containerColor, contentColor, disabledContainerColor, disabledContentColor),
                null, padding, null, Re.b_2.a, composer, (dirty and 0xe) or 0x30000000, 356
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Ae.k_2 receives onClick, the modifier and changed, so a restart reruns the button
            // with the same handler.
            scope.updateScope(Ae.k_2(onClick, modifier, changed, 1))
        }
    }
}
