/*
 * Picks one of thirteen bodies by `arity`: 0 through 11 each have a branch, and any other value
 * runs the last one. Every branch except arity 8 treats `p1` as the `Composer` and `p2` as the
 * changed-flags mask. It then either skips the group or emits UI built from `f0` and `f1`. Arity 8
 * ignores both arguments and instead moves the root child stack to a new configuration. Each
 * branch casts `f0` and `f1` to its own expected types, so a value of the wrong type fails with
 * `ClassCastException` only when that branch runs.
 */
package app.compose2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import y.r_2.d as maybeCachedBoxMeasurePolicy
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize as materializeModifier
import B0.j_2 as ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.action.ActionScreen
import app.model.menu.CartItem
import app.cartlist.ItemActionLambda
import address.picker.model.CheckoutHandler
import app.delivery.DeliveryTerm
import app.feedback.FeedbackContent
import app.navigation.StackChild
import app.order.OrderSummary
import app.order.model.OrderSummaryState
import app.nutrition.ModifierRequestResponse
import app.root.ActionInvoker
import app.root.CartConfig
import app.root.CartTopFilter
import app.root.FeedbackTopFilter
import app.root.MainConfig
import app.root.RootComponentImpl
import app.root.RootScreenConfig
import app.root.StackChangeHandler2
import app.root.Screen
import app.ui.cart.ItemCard
import app.ui.common.RootChildContent
import app.ui.details.ProductDetailsContent
import app.ui.numberinput.FieldSize
import app.ui.numberinput.InputFieldState
import app.ui.numberinput.NumberInputStyle
import app.ui.numberinput.VisibilityContent
import app.ui.numberinput.defaults.rememberNumberInputColors
import app.ui.product.ModifierOptionRow
import app.ui.screens.CheckoutScreen
import app.ui.screens.DismissibleScreen
import app.ui.search.ProductSearchComposables
import app.productsearch.ProductSearchState
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import functions.Callback
import resultsuccess.OrderNavigator
import app.util.toPrettyString

/**
 * Several composable and navigation lambdas sharing one class; [arity] selects which body runs,
 * [f0] and [f1] are the captured values.
 */
public class ComposeLambdas(val arity: Int, val f0: Any?, val f1: Any?) : (Any?, Any?) -> Unit {


    /**
     * Returns `Unit` from every branch; the result is the UI emitted into `p1`, or, for arity 8,
     * the navigation call. An arity outside 0–11 falls to the `else` branch, so that branch has no
     * fixed number of its own.
     */
    public override operator fun invoke(p1: Any?, p2: Any?) {
        when(arity) {
            0 -> {
                val `$changed` = (p2 as Number).toInt()

                val `$dirty` = `$changed`

                val `$composer` = p1 as Composer
                // The group is skipped only when the low two bits of the mask are exactly `0b10`
                // and the composer reports `skipping`. `skipToGroupEnd` then keeps what was
                // emitted last time. Any other bit pattern, such as `0b01` or `0b11`, always
                // re-runs the body. Every composable branch below repeats this same check.
                if ((`$dirty` and 0b0011) == 0b0010 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                }
                    else {
                        // Passes `null` for the third parameter and a changed mask of 0, so the
                        // callee gets no precomputed change information about its arguments.
                        ActionScreen(f0 as Callback, f1 as OrderNavigator, null, `$composer`, 0)
                        }
            }
            1 -> {
                val `$changed` = (p2 as Number).toInt()

                val `$dirty` = `$changed`

                val `$composer` = p1 as Composer
                if ((`$dirty` and 0b0011) == 0b0010 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                }
                    else {
                        // `f1` must be a no-argument function here; a lambda with parameters fails
                        // the cast.
                        OrderSummary(f0 as OrderSummaryState, f1 as () -> Unit, null, `$composer`, 0)
                        }
            }
            2 -> {
                val `$changed` = (p2 as Number).toInt()

                val `$dirty` = `$changed`

                val `$composer` = p1 as Composer
                if ((`$dirty` and 0b0011) == 0b0010 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                }
                    else {
                        // Visibility is true only for the two empty states. For example,
                        // `FocusedEmpty` shows the content, while a non-empty state hides it with
                        // a fade. Stiffness 10000f makes both fades settle almost at once. The
                        // content is `f1` wrapped in `VisibilityContent` with selector 1 and
                        // remembered under a fixed key, so the wrapper is kept across
                        // recompositions.
                        AnimatedVisibility(
                            f0 as InputFieldState == InputFieldState.FocusedEmpty || f0 as InputFieldState == InputFieldState.UnfocusedEmpty,
                            null,
                            fadeIn(spring(stiffness = 10000f)),
                            fadeOut(spring(stiffness = 10000f)),
                            "ASTextFieldPlaceholderVisibilityAnimation",
                            rememberComposableLambda(1680826568, true, VisibilityContent(f1 as Function2<*, *, *>, 1), `$composer`),
                            `$composer`,
                            1797120, 2,
                        )
                    }
            }
            3 -> {
                val `$changed` = (p2 as Number).toInt()

                val `$dirty` = `$changed`

                val `$composer` = p1 as Composer
                if ((`$dirty` and 0b0011) == 0b0010 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                }
                    else {
                        // Box(Modifier, contentAlignment = Alignment.Center) { ... } written out
                        val contentAlignment = Alignment.Center
                        val modifier = Modifier
                        // Builds the measure policy from centre alignment with `false` as the
                        // second argument; its caching depends on that call.
                        val measurePolicy = maybeCachedBoxMeasurePolicy(contentAlignment, false)
                        val currentCompositeKeyHash = `$composer`.compoundKeyHash
                        val localMap = `$composer`.currentCompositionLocalMap
                        val materialized = `$composer`.materializeModifier(modifier)
                        val factory = ComposeUiNode.Constructor
                        `$composer`.startReusableNode()
                        // A new layout node is created only on first insertion; on later
                        // recompositions the existing node at this slot is reused.
                        if (`$composer`.inserting) {
                            `$composer`.createNode(factory)
                        } else {
                            `$composer`.useNode()
                        }
                        Updater<ComposeUiNode>(`$composer`).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(`$composer`).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                        // The key hash is written to the node only on insertion or when it differs
                        // from the remembered one. This avoids re-applying the same value on every
                        // recomposition.
                        if (`$composer`.inserting || `$composer`.rememberedValue() != currentCompositeKeyHash) {
                            `$composer`.updateRememberedValue(currentCompositeKeyHash)
                            `$composer`.apply(currentCompositeKeyHash, setCompositeKeyHash)
                        }
                        Updater<ComposeUiNode>(`$composer`).set(materialized, ComposeUiNode.SetModifier)
                        // This replace group wraps the optional `Text`, so showing or hiding it
                        // does not shift the slots that follow. It must close before `endNode`.
                        `$composer`.startReplaceGroup(1981081417)
                        val placeholder = f0 as String?
                        if (placeholder != null && f1 as FieldSize == FieldSize.Small) {
                            val style = `$composer`.consume(LocalAppTypography).caption.small.regular
                            // Colour and style come from the app's composition locals. The text is
                            // centred and ends in an ellipsis when it overflows.
                            Text(
                                placeholder,
                                null,
                                `$composer`.consume(LocalAppColors).text.primary,
                                0L,
                                null, null, null, 0L, null, TextAlign.Center,
                                0L, TextOverflow.Ellipsis, false, 2, 0,
                                null, style, `$composer`, 0, 3120, 54778)
                            }
                        `$composer`.endReplaceGroup()
                        `$composer`.endNode()
                        }
            }
            4 -> {
                val `$changed` = (p2 as Number).toInt()

                val `$dirty` = `$changed`

                val `$composer` = p1 as Composer
                if ((`$dirty` and 0b0011) == 0b0010 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                }
                    else {
                        // The colours come from the group's own remembered lookup. The group keeps
                        // that lookup's slots separate from the action cache below.
                        `$composer`.startReplaceGroup(1010614707)
                        val numberInputStyle = NumberInputStyle(rememberNumberInputColors(`$composer`), false)
                        `$composer`.endReplaceGroup()
                        val cartItem = f0 as CartItem
                        val quantity = cartItem.quantity
                        val modifier = androidx.compose.foundation.layout.c_2.o(Modifier, 81)
                        `$composer`.startReplaceGroup(-1633490746)
                        val onAction = f1 as Function2<*, *, *>
                        // Uses `|` rather than `||`, so both `changed` checks always run. Each
                        // call must still record its slot even when the first one already reports
                        // a change.
                        val invalid = `$composer`.changed(onAction) or `$composer`.changedInstance(cartItem)
                        var action = `$composer`.rememberedValue()
                        // A new `ItemActionLambda` is built on first composition
                        // (`Composer.Empty`), or when `onAction` or the cart item instance
                        // changes. Otherwise the remembered one is reused, so `ItemCard` gets the
                        // same callback object each time.
                        if (invalid || action == Composer.Empty) {
                            action = ItemActionLambda(0, onAction, cartItem)
                            `$composer`.updateRememberedValue(action)
                        }
                        `$composer`.endReplaceGroup()
                        // The quantity is read from the captured item on each run, so a new item
                        // instance with quantity 3 replaces the earlier value and also refreshes
                        // the action.
                        ItemCard(
                            numberInputStyle, quantity, action as Function1<*, *>, modifier, `$composer`, 3072)
                        }
            }
            5 -> {
                val `$changed` = (p2 as Number).toInt()

                val `$dirty` = `$changed`

                val `$composer` = p1 as Composer
                if ((`$dirty` and 0b0011) == 0b0010 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                }
                    else {
                        // Here `f1` is passed as the `Modifier`, so the caller chooses the layout
                        // of the feedback content.
                        FeedbackContent(f0 as Callback, f1 as Modifier, `$composer`, 0)
                        }
            }
            6 -> {
                val `$changed` = (p2 as Number).toInt()

                val `$dirty` = `$changed`

                val `$composer` = p1 as Composer
                if ((`$dirty` and 0b0011) == 0b0010 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                }
                    else {
                        // Hands the root child content its callback and the `ActionInvoker` that
                        // receives its actions.
                        RootChildContent(f0 as Callback, f1 as ActionInvoker, null, `$composer`, 0)
                        }
            }
            7 -> {
                val `$changed` = (p2 as Number).toInt()

                val `$dirty` = `$changed`

                val `$composer` = p1 as Composer
                if ((`$dirty` and 0b0011) == 0b0010 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                }
                    else {
                        // `f1` is the no-argument callback the dismissible screen receives.
                        DismissibleScreen(f0 as Callback, f1 as () -> Unit, null, `$composer`, 0)
                        }
            }
            8 -> {
                // Completion of a stack navigation (newStack, oldStack): navigates on according to the screen
                when ((f0 as RootScreenConfig).screen) {
                    null -> Unit
                    // A `null` screen leaves the stack unchanged. `Main` navigates to `MainConfig`
                    // and `Cart` navigates to `CartConfig(true)`, each wrapped in its own filter
                    // and change handler.
                    Screen.Main -> (f1 as RootComponentImpl).childStack.navigate(CartTopFilter(MainConfig, 1), StackChangeHandler2(5))
                    Screen.Cart -> (f1 as RootComponentImpl).childStack.navigate(FeedbackTopFilter(CartConfig(true), 1), StackChangeHandler2(6))
                }
            }
            // Renders a stack child by calling the captured composable lambda `f0` with child `f1`
            // and a changed mask of 0.
            9 -> {
                val `$changed` = (p2 as Number).toInt()

                val `$dirty` = `$changed`

                val `$composer` = p1 as Composer
                if ((`$dirty` and 0b0011) == 0b0010 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                }
                    else {
                        (f0 as ComposableLambda).invoke(f1 as StackChild, `$composer`, 0)
                        }
            }
            // Emits one `ModifierOptionRow` per response, with the price formatted and suffixed
            // with " ₽". A row is selected only when its index equals the state value. With three
            // items and a state value of 1, only the second row is selected. Reading `State.value`
            // here makes the body re-run when the selection changes. A null product passes `null`
            // as the marked flag.
            10 -> {
                val `$changed` = (p2 as Number).toInt()

                val `$dirty` = `$changed`

                val `$composer` = p1 as Composer
                if ((`$dirty` and 0b0011) == 0b0010 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                }
                    else {
                        (f0 as List<ModifierRequestResponse>).forEachIndexed { index, item ->
                        ModifierOptionRow(item.name, item.price.toPrettyString().plus(" ₽"), item.product?.isMarked, index == (f1 as State<Int>).value, null, `$composer`, 0)
                    }
                        }
            }
            11 -> {
                val `$changed` = (p2 as Number).toInt()

                val `$dirty` = `$changed`

                val `$composer` = p1 as Composer
                if ((`$dirty` and 0b0011) == 0b0010 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                }
                    else {
                        // Passes `f1` as the `CheckoutHandler` that receives the checkout screen's
                        // events.
                        CheckoutScreen(f0 as Callback, f1 as CheckoutHandler, null, `$composer`, 0)
                }
            }
            else -> {
                val `$changed` = (p2 as Number).toInt()

                val `$dirty` = `$changed`

                val `$composer` = p1 as Composer
                if ((`$dirty` and 0b0011) == 0b0010 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                }
                    else {
                        // The argument order differs from the other branches: the changed mask
                        // comes second, `f1` is the callback and `f0` the `DeliveryTerm` last.
                        ProductDetailsContent(0, `$composer`, null, f1 as () -> Unit, f0 as DeliveryTerm)
                        }
            }}

    }

    }
