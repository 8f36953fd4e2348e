/*
 * Packs many small callbacks into one function object: kind picks the branch, and first, second
 * and third hold whatever that branch needs, so their types change with kind and a mismatch fails
 * with ClassCastException only when invoked. The branches cover animation property evaluation
 * (kinds 0, 1, 11 and the default), packing an offset and size into a state, text updates, image
 * load events, adding entries to a scope, and disposable effects. ExpressionValueEvaluator creates
 * kind 0 to defer its own computeValue until the animation state supplies a value.
 */
package animation

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import app.details.DetailRowContent
import app.effects.LifecycleDisposer
import app.effects.SetRemover
import app.footer.FooterContent
import app.format.DescriptorFactory
import app.holders.MutableHolder
import app.keys.KeyLambda
import app.ui.numberinput.LabelContent
import app.lists.ItemKeyProvider
import app.maps.MapObserver
import app.maps.MapOpResult
import app.order.model.OrderData
import app.order.ui.AmountItemContent
import app.order.ui.ItemKeyLambda
import app.order.ui.OrderScreenSingletons
import app.placeholder.EmptyItemContent
import app.replacement.ReplacementState
import app.ui.cart.ItemContentLambda
import io.github.alexzhirkevich.compottie.internal.AnimationState

class ComposeLambda(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val third = this.third
        val second = this.second
        val first = this.first
        when (kind) {
            0 -> {
                // Kind 0 is the deferred half of ExpressionValueEvaluator.b: the evaluator passes
                // itself, the property and the context, and the state arrives as the argument.
                return (first as ExpressionValueEvaluator).computeValue(
                    second as r5.Y0_2,
                    third as s5.a_2,
                    p1 as AnimationState
                )
            }
            1 -> {
                return (first as B5.f_2).c(second as r5.Y0_2, third as s5.a_2, p1 as AnimationState)
            }
            2 -> {
                val coordinates = p1 as z0.r_2
                // The low 32 bits of the long from coordinates.d(0L) are read back as a float bit
                // pattern, and the high half is ignored.
                val top = Float.fromBits((coordinates.d(0L) and 0xffffffffL).toInt())
                val density = first as Y0.c_2
                val y = top - density.a0(144)
                // Offsets and sizes are packed as two floats in one long
                val offset = (0.0f.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                // Unlike the other values, the width is the high 32 bits read as an integer and
                // converted, not reinterpreted as float bits.
                val width = ((second as C0.x1).a() shr 32).toInt().toFloat()
                val height = density.a0(120)
                val widthBits = width.toRawBits().toLong()
                // The size long puts the width in the high half and the height in the low half,
                // the same layout as offset, whose high half is x = 0; for y = 10f the offset is
                // just the bits of 10f, 0x41200000.
                val bounds = t3.e_2.g(offset, (0xffffffffL and height.toRawBits().toLong()) or (widthBits shl 32))
                (third as MutableState<Any?>).value = bounds
                return Unit
            }
            3 -> {
                val fieldValue = p1 as R0.x_2
                (third as MutableState<Any?>).value = fieldValue
                val annotated = fieldValue.a
                // The state is updated on every call, but second only fires when the text differs
                // from first, the text captured when this lambda was built; with first "ab", new
                // text "ab" only sets the state, while "abc" also calls second with "abc".
                if (annotated.b != first as String?) {
                    val text = annotated.b
                    (second as (Any?) -> Any?).invoke(text)
                }
                return Unit
            }
            // Kind 4, a tap on a text's links, is the app's: moved into LinkClickHandler beside this group.
            4 -> return LinkClickHandler(first, second, third).invoke(p1)
            5 -> {
                val event = p1 as P2.j_2
                // Each of the three optional callbacks gets one event type, and a null callback
                // drops that event; P2.f_2 events are accepted and ignored, and any other subtype
                // throws NoWhenBranchMatchedException.
                if (event is coil3.compose.AsyncImagePainter.State.Loading) {
                    (first as ((Any?) -> Any?)?)?.invoke(event)
                } else if (event is P2.i) {
                    (second as ((Any?) -> Any?)?)?.invoke(event)
                } else if (event is P2.g) {
                    (third as ((Any?) -> Any?)?)?.invoke(event)
                } else if (event !is P2.f_2) {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            6 -> {
                val scope = p1 as A.i
                // Adds six entries in this order, so reordering the calls reorders what is added:
                // title, details with the description and the date after
                // DescriptorFactory.describe, a keyed placeholder, the shared spacer, the amount
                // and the footer.
                val order = first as OrderData
                val title = order.title
                val titleContent = LabelContent(title, 1)
                A.i.n(scope, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1967245003, true, titleContent), 3)
                val date = DescriptorFactory.describe(order.date)
                val description = order.description
                val details = DetailRowContent(3, description, date)
                A.i.n(scope, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-35419489, true, details), 3)
                val keyLambda = KeyLambda(9)
                val key = ItemKeyLambda(0, keyLambda)
                val contentType = ItemKeyLambda(1)
                val placeholder = EmptyItemContent(null, 16)
                // The placeholder is the only entry here given key and content-type lambdas, built
                // from ItemKeyLambda variants 0 and 1.
                scope.o(0, key, contentType, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1091073711, true, placeholder))
                A.i.n(scope, null, OrderScreenSingletons.spacer, 3)
                val amount = order.amount
                val amountContent = AmountItemContent(amount, amount)
                A.i.n(scope, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1007519215, true, amountContent), 3)
                val onChange = second as (Any?, Any?) -> Any?
                val onClose = third as () -> Any?
                val code = order.code
                // The footer captures the change and close callbacks together with order.code.
                val footer = FooterContent(onChange, code, onClose)
                A.i.n(scope, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1774634276, true, footer), 3)
                return Unit
            }
            7 -> {
                val scope = p1 as A.i
                val items = (first as ReplacementState).items
                val size = items.size
                val keys = ItemKeyProvider(3, items)
                val onSelect = second as (Any?) -> Any?
                val onAction = third as (Any?, Any?) -> Any?
                val content = ItemContentLambda(items, onSelect, onAction)
                // One call covers every replacement item: it passes the size of
                // ReplacementState.items, keys from ItemKeyProvider, and a content lambda holding
                // the same list and both callbacks.
                scope.o(size, null, keys, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, content))
                return Unit
            }
            8 -> {
                p1 as DisposableEffectScope
                val owner = first as LifecycleOwner
                val lifecycle = owner.lifecycle
                val observer = second as MapObserver
                // The observer is added to the owner's lifecycle as soon as the effect runs; the
                // returned LifecycleDisposer is built from the same owner and observer plus
                // onDispose.
                lifecycle.addObserver(observer)
                val onDispose = third as () -> Any?
                return LifecycleDisposer(owner, observer, onDispose, 1)
            }
            9 -> {
                p1 as DisposableEffectScope
                val holder = first as MutableHolder
                // Walks the old key set and calls remove on the SetRemover for each key missing
                // from the retained set, then swaps in the retained set; keys {a, b, c} with
                // retained {b} removes a and c and leaves keys {b}. The swap comes after the loop,
                // so the iterator never sees holder.keys change.
                val iterator = holder.keys.iterator()
                var retained: HashSet<Any?>
                while (true) {
                    val hasNext = iterator.hasNext()
                    retained = second as HashSet<Any?>
                    if (!hasNext) {
                        break
                    }
                    val key = iterator.next()
                    if (!retained.contains(key)) {
                        (third as SetRemover).remove(key)
                    }
                }
                holder.keys = retained
                return MapOpResult(4)
            }
            // Kind 10, the promotions' grid, is an app composable: moved into PromoGridContent beside
            // this group.
            10 -> return PromoGridContent(first, second, third).invoke(p1)
            11 -> {
                // Kinds 11 and the default take the context as the argument and the animation
                // state from third, the reverse of kinds 0 and 1.
                return (first as z5.b_2).c(second as r5.Y0_2, p1 as s5.a_2, third as AnimationState)
            }
            else -> {
                return (first as z5.c_2).c.b(second as r5.Y0_2, p1 as s5.a_2, third as AnimationState)
            }
        }
    }
}
