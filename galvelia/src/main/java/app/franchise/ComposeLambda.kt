/*
 * Holds one three-argument composable body per kind and picks it by kind on each invoke, reading
 * o2 as the Composer and o3 as the changed flags. The state and action fields are cast to each
 * kind's model or callback. The bodies cover an order-status button with a timeline, a bonuses
 * toggle, a title and caption row, three nutrition tooltips, address and payment cards, navigation
 * child content, modifier-combined content, a box wrapper and modal sheet buttons. Kind 0 is
 * delegated to Ld.k_2. Where a body opens Compose groups or nodes, each startReplaceGroup or
 * startReusableNode is matched by endReplaceGroup or endNode on every branch.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.franchise

import C0.H0_2
import org.jetbrains.compose.resources.StringResource
import androidx.compose.ui.text.TextStyle
import O.K1_2
import O.N1_2
import P6.q_2
import androidx.compose.runtime.Composer
import app.actions.ActionHandler
import app.cart.resources.StringResourceProvider
import app.delivery.DeliveryState as CartListState
import app.checkout.AddressCardSingletons
import app.checkout.CheckoutWhenMappings
import app.checkout.PaymentCardSingletons
import app.delivery.AddressDetail
import app.model.PrimaryButtonStyle
import app.navigation.NavigationLambda
import app.nutrition.ModifierRequestResponse
import app.nutrition.ProductRequestResponse as NutritionInfo
import app.nutritiontooltip.NutritionTooltip
import app.address.AddressType as OrderType
import app.unknownmodel.PaymentMethod
import app.orderstatus2.DelegatingAction
import app.orderstatus2.OrderStatusState
import app.payment.PaymentLambda
import app.productscreen.ProductScreenUiState
import app.res.orderstatus.OrderStatusStrings
import app.status.StatusTimeline
import app.theme.AppTypography
import app.theme.LocalAppColors
import colors.ColorSet as ColorResolver
import colors.Palette
import app.theme.LocalAppTypography
import app.ui.tooltip.TooltipPositioner
import app.ui.util.CheckoutSections as CheckoutUtils
import app.ui.util.ModalSheet
import app.ui.util.VisualSection
import app.util.AppUtilsKt
import j2.n_2 as TextStyleSet
import Y0.a0
import a0.d
import kotlin.jvm.functions.Function3
import k0.r_2
import q.s_2
import y.u_2

/**
 * kind is fixed at construction. state and action must hold the types the chosen kind casts them
 * to, or invoke throws ClassCastException.
 */
class ComposeLambda(
    val kind: Int,
    val state: Any?,
    val action: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any {
        // Read once so that every kind builds its modifiers from the same d0.m_2.b value.
        val companion = d0.m_2.b
        when (kind) {
            // Kind 0, the profile toolbar's settings icon, is Ld.k_2's: it builds with the profile
            // screen while this class waits on its other kinds' gaps.
            0 -> return Ld.k_2(kind, state, action).invoke(o1, o2, o3)
            1 -> {
                o1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = o2 as Composer
                val changed = (o3 as Number).toInt()
                // With changed = 16 the mask gives 16, so the body is skipped if the composer
                // allows it. With changed = 17 the mask gives 17, so the body always runs.
                if ((0x11 and changed) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val orderStatus = state as OrderStatusState
                    val copyValue = orderStatus.receiptUrl
                    // The group wraps the optional button, so the slot table keeps the same shape
                    // whether receiptUrl is null or not; it closes after the if.
                    composer.startReplaceGroup(1740865011)
                    if (copyValue != null) {
                        val label = A4.b_2.C(OrderStatusStrings.actionLabel.value as StringResource, composer)
                        val buttonStyle = PrimaryButtonStyle
                        val title = A4.b_2.C(OrderStatusStrings.actionTitle.value as StringResource, composer)
                        val modifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0f)
                        composer.startReplaceGroup(-1746271574)
                        val handler = action as ActionHandler
                        // The click action is rebuilt only when handler, label or copyValue
                        // changed or nothing was remembered yet (Composer.Empty). Otherwise the
                        // remembered instance is reused, so the button keeps a stable callback.
                        val invalid = composer.changed(handler) or composer.changed(label) or composer.changed(copyValue)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === androidx.compose.runtime.Composer.Empty) {
                            onClick = DelegatingAction(handler, label, copyValue, 0)
                            composer.updateRememberedValue(onClick)
                        }
                        val callback = onClick as kotlin.jvm.functions.Function0<Any?>
                        composer.endReplaceGroup()
                        // Shown only when receiptUrl is non-null, and its click runs the
                        // remembered DelegatingAction.
                        VisualSection.Button(
                            buttonStyle, modifier, title, null, null, false, false, false, null, false,
                            callback, composer, 54, 0, 1016,
                        )
                    }
                    composer.endReplaceGroup()
                    y.e_2.d(composer, androidx.compose.foundation.layout.c_2.e(companion, 16.0f))
                    // The timeline is emitted whether or not the button was.
                    StatusTimeline.Timeline(orderStatus.textFooter, composer, 0)
                }
                return Unit
            }
            2 -> {
                o1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = o2 as Composer
                val changed = (o3 as Number).toInt()
                if ((0x11 and changed) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cartState = state as CartListState
                    val sliderValue = cartState.bonusesAvailable
                    val sliderSteps = cartState.discountPercent
                    // action is handed over as the toggle's callback, and the bonus amount and
                    // discount percent are passed as read, without conversion.
                    CheckoutUtils.BonusesToggle(sliderValue, cartState.enableBonuses, sliderSteps, action as kotlin.jvm.functions.Function1<Any?, Any?>, companion, composer, 0)
                    y.e_2.d(composer, androidx.compose.foundation.layout.c_2.e(companion, 16.0f))
                }
                return Unit
            }
            3 -> {
                o1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = o2 as Composer
                val changed = (o3 as Number).toInt()
                if ((0x11 and changed) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // rowPolicy comes from y.x_2.a. It, the composition-local map and the
                    // materialized modifier are the three values written onto the node below.
                    val rowPolicy = y.x_2.a(y.n_2.g(8.0f), d0.c_2.n, composer, 54)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = d0.a_2.d(composer, companion)
                    val factory = B0.j_2.b
                    // Emit the row layout node
                    composer.startReusableNode()
                    // A node is created only on first insertion; on recomposition the existing
                    // node is reused through useNode.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    R.b_2.z(composer, B0.j_2.f, rowPolicy)
                    R.b_2.z(composer, B0.j_2.e, localMap)
                    val setKeyHash = B0.j_2.g
                    // The compound key hash is written only when inserting or when it differs from
                    // the remembered value, so an unchanged hash costs no write.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        m3.a_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    R.b_2.z(composer, B0.j_2.d, materialized)
                    val typographyLocal = LocalAppTypography
                    // Typography and colours are consumed inside the node, so a change to either
                    // local recomposes this item.
                    val headlineStyle = ((composer.consume(typographyLocal) as AppTypography).f.a as TextStyleSet).c as TextStyle
                    val colors = composer.consume(LocalAppColors) as ColorResolver
                    val textColors = Palette.grays
                    // colors.pick chooses between black and white for the title, while the caption
                    // below uses a fixed gray that ignores colors.
                    val titleColor = colors.pick(textColors.black, textColors.white)
                    // state is the title string and action is the caption string; both casts fail
                    // if the caller passed other types.
                    K1_2.b(
                        state as String, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        headlineStyle, composer, 0, 0, 65530,
                    )
                    val captionStyle = ((composer.consume(typographyLocal) as AppTypography).k.a as TextStyleSet).a as TextStyle
                    val captionColor = Palette.grays.shade500
                    K1_2.b(
                        action as String, null, captionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        captionStyle, composer, 0, 0, 65530,
                    )
                    // Closes the node opened by startReusableNode, so the following y.e_2.d call
                    // sits outside the row.
                    composer.endNode()
                    y.e_2.d(composer, androidx.compose.foundation.layout.c_2.e(companion, 16.0f))
                }
                return Unit
            }
            4 -> {
                // Kind 4 has no skip check; o3 is read only to enforce its type, so the tooltip
                // content is emitted on every call.
                o1 as N1_2
                val composer = o2 as Composer
                (o3 as Number).toInt()
                val positioner = state as TooltipPositioner
                val anchorBounds = positioner.anchorBounds
                val tooltipBounds = positioner.tooltipBounds
                // Arrow x offset relative to the tooltip, and whether it sits above the anchor
                val arrow = if (anchorBounds != null && tooltipBounds != null) {
                    // Example: anchor left 100 and right 140 give a centre of 120, and tooltip
                    // left 80 gives arrowX 40. fitsAbove is true when placedBelow is false.
                    Pair<Float?, Boolean?>((anchorBounds.left + anchorBounds.right) / 2.0f - tooltipBounds.left, !positioner.placedBelow)
                } else {
                    // If either set of bounds is not known yet, arrowX is null and fitsAbove is
                    // false.
                    Pair<Float?, Boolean?>(null, false)
                }
                val arrowX = arrow.first
                val fitsAbove = arrow.second as Boolean
                val uiState = action as ProductScreenUiState
                val info = uiState.product
                // The title comes from product while the numbers come from nutrition, and either
                // may be null on its own; the null fields are then passed on as null instead of
                // failing.
                val title = info?.title
                val nutrition = uiState.nutrition
                NutritionTooltip.Content(
                    title, nutrition?.calorie, nutrition?.protein, nutrition?.fat, nutrition?.carbohydrate,
                    nutrition?.weight, androidx.compose.foundation.layout.a_2.k(companion, 12.0f, 0.0f, 2),
                    arrowX, fitsAbove, composer, 1572864,
                )
                return Unit
            }
            5 -> {
                o1 as u_2
                val composer = o2 as Composer
                val changed = (o3 as Number).toInt()
                if ((0x11 and changed) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val address = state as AddressDetail
                    val delivery = OrderType.Delivery
                    // For Delivery the title is the street address. Any other order type shows
                    // pointName as the title and the address as the subtitle.
                    val title = if (address.type == delivery) address.address else address.pointName
                    // This outer group encloses both subtitle branches and is closed after them,
                    // so the group structure does not depend on the order type.
                    composer.startReplaceGroup(1362635772)
                    val orderType = address.type
                    val subtitle: String?
                    if (orderType == delivery) {
                        // Opened here and closed on each path below: either right after the
                        // details are combined, or when all three details are empty.
                        composer.startReplaceGroup(2087127712)
                        if (orderType != delivery) {
                            composer.endReplaceGroup()
                            subtitle = null
                        } else {
                            var apartment = address.apartment
                            var floor = address.floor
                            var entrance = address.entrance
                            // A subtitle is built only when at least one of entrance, floor and
                            // apartment is non-empty; otherwise it stays null.
                            if (entrance != null && entrance.length != 0 || floor != null && floor.length != 0 ||
                                apartment != null && apartment.length != 0
                            ) {
                                // Empty strings become null so they produce no formatted part. For
                                // example, entrance "" with floor "3" yields only the floor text.
                                if (entrance == null || entrance.length <= 0) {
                                    entrance = null
                                }
                                composer.startReplaceGroup(-19981364)
                                // Each detail is formatted from a StringResourceProvider resource,
                                // with the raw value as its argument, inside its own group.
                                val entranceText = if (entrance == null) null
                                else A4.b_2.D(StringResourceProvider(7).invoke() as StringResource, arrayOf<Any>(entrance), composer)
                                composer.endReplaceGroup()
                                if (floor == null || floor.length <= 0) {
                                    floor = null
                                }
                                composer.startReplaceGroup(-19977047)
                                val floorText = if (floor == null) null
                                else A4.b_2.D(StringResourceProvider(8).invoke() as StringResource, arrayOf<Any>(floor), composer)
                                composer.endReplaceGroup()
                                if (apartment == null || apartment.length <= 0) {
                                    apartment = null
                                }
                                val apartmentText: String?
                                if (apartment == null) {
                                    apartmentText = null
                                } else {
                                    val premisesType = address.addressType
                                    // A null addressType maps to -1. A switch-table entry of 1
                                    // selects resource 15, and any other entry or a null type
                                    // selects resource 0.
                                    if ((if (premisesType == null) -1 else CheckoutWhenMappings.premisesTypeSwitch[premisesType.ordinal]) == 1) {
                                        composer.startReplaceGroup(-724678549)
                                        apartmentText = A4.b_2.D(StringResourceProvider(15).invoke() as StringResource, arrayOf<Any>(apartment), composer)
                                        composer.endReplaceGroup()
                                    } else {
                                        composer.startReplaceGroup(-724675964)
                                        apartmentText = A4.b_2.D(StringResourceProvider(0).invoke() as StringResource, arrayOf<Any>(apartment), composer)
                                        composer.endReplaceGroup()
                                    }
                                }
                                // Texts that are null for missing details go into P6.p_2.f0 first,
                                // and the loop then keeps only the parts for which t8.n_2.w0
                                // returns false.
                                val parts = P6.p_2.f0(arrayOf<String?>(entranceText, floorText, apartmentText))
                                val nonBlankParts = ArrayList<Any?>()
                                for (part in parts) {
                                    if (!t8.n_2.w0(part as String)) {
                                        nonBlankParts.add(part)
                                    }
                                }
                                subtitle = q_2.I0(nonBlankParts, ", ", null, null, null, 62)
                                composer.endReplaceGroup()
                            } else {
                                composer.endReplaceGroup()
                                subtitle = null
                            }
                        }
                    } else {
                        subtitle = address.address
                    }
                    composer.endReplaceGroup()
                    val typographyLocal = LocalAppTypography
                    // The title and subtitle styles come from different typography entries (i and
                    // l), and trailing is read from AddressCardSingletons.
                    val titleStyle = ((composer.consume(typographyLocal) as AppTypography).i.a as TextStyleSet).b as TextStyle
                    val subtitleStyle = ((composer.consume(typographyLocal) as AppTypography).l.a as TextStyleSet).a as TextStyle
                    val trailing = AddressCardSingletons.trailing
                    // action is passed as the card's click callback.
                    android.support.v4.media.session.a_2.a(
                        title, action as kotlin.jvm.functions.Function0<Any?>, null, false, null, 16.0f, titleStyle, null, subtitle, subtitleStyle,
                        null, trailing, composer, 196608, 48, 1180,
                    )
                }
                return Unit
            }
            6 -> {
                o1 as u_2
                val composer = o2 as Composer
                val changed = (o3 as Number).toInt()
                if ((0x11 and changed) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-301301945)
                    val paymentMethod = state as PaymentMethod?
                    val methodTitle = if (paymentMethod == null) {
                        null
                    } else {
                        AppUtilsKt.paymentMethodTitle(paymentMethod, composer)
                    }
                    composer.endReplaceGroup()
                    // A null method or title yields an empty label; the card is still shown.
                    val text = methodTitle ?: ""
                    val style = ((composer.consume(LocalAppTypography) as AppTypography).i.a as TextStyleSet).b as TextStyle
                    // The leading content is built from PaymentLambda(8, paymentMethod), so it
                    // receives the same, possibly null, method.
                    val leading = Z.d_2.e(-104750974, PaymentLambda(8, paymentMethod), composer)
                    val trailing = PaymentCardSingletons.trailing
                    android.support.v4.media.session.a_2.a(
                        text, action as kotlin.jvm.functions.Function0<Any?>, null, false, null, 0.0f, style, null, null,
                        null, leading, trailing, composer, 0, 54, 956,
                    )
                }
                return Unit
            }
            7 -> {
                o1 as N1_2
                val composer = o2 as Composer
                (o3 as Number).toInt()
                // Same arrow rule as kind 4, but the offset also subtracts density.a0(12f). With
                // the kind 4 example, arrowX becomes 40 minus that amount.
                val density = composer.consume(H0_2.h) as Y0.c_2
                // Here the positioner comes from action and the nutrition data from state, the
                // reverse of the field roles in kind 4.
                val positioner = action as TooltipPositioner
                val anchorBounds = positioner.anchorBounds
                val tooltipBounds = positioner.tooltipBounds
                val arrow = if (anchorBounds != null && tooltipBounds != null) {
                    Pair<Float?, Boolean?>(
                        (anchorBounds.left + anchorBounds.right) / 2.0f - tooltipBounds.left - density.a0(12.0f),
                        !positioner.placedBelow,
                    )
                } else {
                    Pair<Float?, Boolean?>(null, false)
                }
                val arrowX = arrow.first
                val fitsAbove = arrow.second as Boolean
                // A null NutritionInfo leaves every tooltip field null, while the arrow is still
                // computed.
                val info = state as NutritionInfo?
                val title = info?.title
                val calories = info?.calorie
                val fats = info?.fat
                NutritionTooltip.Content(
                    title, calories, info?.protein, fats, info?.carbohydrate, info?.weight,
                    androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.a_2.k(companion, 12.0f, 0.0f, 2),
                        0.0f, 4.0f, 0.0f, 0.0f, 13,
                    ),
                    arrowX, fitsAbove, composer, 1572864,
                )
                return Unit
            }
            8 -> {
                o1 as N1_2
                val composer = o2 as Composer
                (o3 as Number).toInt()
                val positioner = state as TooltipPositioner
                val anchorBounds = positioner.anchorBounds
                val tooltipBounds = positioner.tooltipBounds
                val arrow = if (anchorBounds != null && tooltipBounds != null) {
                    Pair<Float?, Boolean?>((anchorBounds.left + anchorBounds.right) / 2.0f - tooltipBounds.left, !positioner.placedBelow)
                } else {
                    Pair<Float?, Boolean?>(null, false)
                }
                val arrowX = arrow.first
                val fitsAbove = arrow.second as Boolean
                // Kind 8 reads nutrition from ModifierRequestResponse.product, and a null product
                // gives null fields.
                val info = (action as ModifierRequestResponse).product
                val title = info?.title
                val calories = info?.calorie
                val fats = info?.fat
                NutritionTooltip.Content(
                    title, calories, info?.protein, fats, info?.carbohydrate,
                    info?.weight, androidx.compose.foundation.layout.a_2.k(companion, 12.0f, 0.0f, 2), arrowX,
                    fitsAbove, composer, 1572864,
                )
                return Unit
            }
            9 -> {
                val child = o1 as h3.a_2<*, *>
                val composer = o2 as Composer
                (o3 as Number).toInt()
                // The key goes to the a0.g call on state, and the child itself goes to the
                // NavigationLambda that wraps action.
                val key = AppUtilsKt.childKey(child)
                val content = Z.d_2.e(-433908510, NavigationLambda(9, action as androidx.compose.runtime.internal.ComposableLambda, child), composer)
                (state as a0.g).d(key, content, composer, 48)
                return Unit
            }
            10 -> {
                val otherModifier = o1 as androidx.compose.ui.Modifier
                val composer = o2 as Composer
                val changed = (o3 as Number).toInt()
                // Example: changed 0 with an unchanged modifier gives dirty 2. Changed 16 with an
                // unchanged modifier gives dirty 18, which masks to 18, so the body may be
                // skipped. If either of the bits in 6 is already set, changed is used as it is.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(otherModifier)) 4 else 2) else changed
                // The body is skipped when the dirty flags masked with 0x13 equal 18 and
                // composer.skipping allows it.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // action is the outer modifier and the incoming one is appended after it, so
                    // action's modifiers come first in the chain.
                    val combined = (action as androidx.compose.ui.Modifier).then(otherModifier)
                    (state as androidx.compose.runtime.internal.ComposableLambda).invoke(combined, composer, 0)
                }
                return Unit
            }
            11 -> {
                val modifier = o1 as androidx.compose.ui.Modifier
                val composer = o2 as Composer
                val changed = (o3 as Number).toInt()
                // Same dirty rule as kind 10, applied to the modifier that becomes the box's own
                // modifier.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(modifier)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val boxPolicy = y.r_2.d(d0.c_2.a, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = d0.a_2.d(composer, modifier)
                    val factory = B0.j_2.b
                    // Emit the box layout node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    R.b_2.z(composer, B0.j_2.f, boxPolicy)
                    R.b_2.z(composer, B0.j_2.e, localMap)
                    val setKeyHash = B0.j_2.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        m3.a_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    R.b_2.z(composer, B0.j_2.d, materialized)
                    // state's content receives holder.a, not the incoming modifier; the incoming
                    // modifier applies only to the box itself.
                    val holder = action as m3.b_2
                    (state as androidx.compose.runtime.internal.ComposableLambda).invoke(holder.a, composer, 0)
                    composer.endNode()
                }
                return Unit
            }
            else -> {
                // The default branch handles 12 and any larger or negative kind, and it has no
                // skip check.
                o1 as s_2
                val composer = o2 as Composer
                (o3 as Number).toInt()
                val columnPolicy = y.x_2.a(y.n_2.c, d0.c_2.m, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = d0.a_2.d(composer, companion)
                val factory = B0.j_2.b
                // Emit the column layout node
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                R.b_2.z(composer, B0.j_2.f, columnPolicy)
                R.b_2.z(composer, B0.j_2.e, localMap)
                val setKeyHash = B0.j_2.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    m3.a_2.t(keyHash, composer, keyHash, setKeyHash)
                }
                R.b_2.z(composer, B0.j_2.d, materialized)
                val padded = androidx.compose.foundation.layout.a_2.k(companion, 16.0f, 0.0f, 2)
                // state is passed before action as the two callback arguments of
                // ModalSheet.Buttons, so swapping the fields swaps their roles.
                ModalSheet.Buttons(null, null, state as kotlin.jvm.functions.Function0<Any?>, action as kotlin.jvm.functions.Function0<Any?>, padded, null, null, composer, 24630, 96)
                // This y.e_2.d call sits inside the column, before endNode. In kind 3 it follows
                // endNode, and kinds 1 and 2 open no node.
                y.e_2.d(composer, androidx.compose.foundation.layout.c_2.e(companion, 14.0f))
                composer.endNode()
                return Unit
            }
        }
    }
}
