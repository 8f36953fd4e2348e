/*
 * A Compose restart lambda that stores five loosely typed captured arguments, an owner, an index
 * and a kind, and implements Function2<Composer, Int, Unit>. When it is invoked, it calls one of
 * nine composables chosen by kind and casts each slot back to the type that branch expects. The
 * meaning of first through fifth changes with kind. The two secondary constructors fix kind at 2
 * and 6 so that their typed parameters line up with those branches. The owner, the composer and
 * the updated flags are passed through to every branch.
 */
package app.flow

import androidx.compose.runtime.Composer
import R.b_2.C as updateChangedFlags
import resultsuccess.ActionBinding
import app.auth.AuthBinding
import app.components.ComponentState
import app.network.ActionTask
import app.profile2.NavigationAction
import app.root.ActionInvoker
import app.ui.anim.AnimatedContentLambda
import app.ui.components.CodeInputState
import app.ui.components.ComposeSupport
import app.ui.sheet.PromoCodeState
import app.ui.util.AppHelpers
import app.ui.util.CheckoutUtils
import app.ui.util.SheetHelpers
import app.ui.AppUiHelpers
import app.deeplink.UriOpener
import app.order.address.Address
import app.delivery.DeliveryState
import app.model.OrderModel
import app.input.ComposeSupport as InputComposeSupport
import checkout2.CheckoutState
import address.picker.model.CafeListState
import android.support.v4.media.session.a_2

/**
 * The slots are typed Any or Function<*> so that one class can serve every kind. If a slot does
 * not match the type its kind expects, the cast in invoke throws ClassCastException.
 */
class ComposableLambda(
    val first: Any,
    val second: Any,
    val third: Function<*>,
    val fourth: Any,
    val fifth: Any,
    val owner: AnimatedContentLambda,
    val index: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Fixes kind to 2. The argument order matches the casts in branch 2, where third is later cast
     * from Function1<Nothing, Unit> to Function1<Any?, Unit>.
     */
    constructor(
        owner: AnimatedContentLambda,
        first: CodeInputState,
        second: AuthBinding,
        third: Function1<Nothing, Unit>,
        fourth: Function0<Unit>,
        fifth: ActionInvoker,
        index: Int
    ) : this(first, second, third, fourth, fifth, owner, index, 2)

    /**
     * Fixes kind to 6. Here second, fourth and fifth are the three Function0 actions and third is
     * the String callback, matching branch 6.
     */
    constructor(
        owner: AnimatedContentLambda,
        first: PromoCodeState,
        second: Function0<Unit>,
        third: Function1<String, Unit>,
        fourth: Function0<Unit>,
        fifth: Function0<Unit>,
        index: Int
    ) : this(first, second, third, fourth, fifth, owner, index, 6)

    override fun invoke(composer: Composer, flags: Int) {
        // The lowest bit of index is always set before the value is handed to updateChangedFlags.
        // For example, index 4 becomes 5, and index 5 stays 5.
        val updatedFlags = updateChangedFlags(index or 1)
        // Re-runs the composable chosen by kind with the captured arguments.
        when (kind) {
            0 -> {
                val opener = first as UriOpener
                val task = third as ActionTask
                val checkoutState = fourth as CheckoutState
                val binding = fifth as ActionBinding
                // Only second is cast inline, to String, in this branch.
                AppUiHelpers.PaymentScreen(opener, second as String, task, checkoutState, binding, owner, composer, updatedFlags)
            }
            1 -> {
                val componentState = first as ComponentState
                val navigationAction = second as NavigationAction
                val invoker = fifth as ActionInvoker
                CheckoutUtils.CodeVerificationSection(componentState, navigationAction, third as Function1<Any?, Unit>, fourth as Function0<Unit>, invoker, owner, composer, updatedFlags)
            }
            2 -> {
                val codeInputState = first as CodeInputState
                val authBinding = second as AuthBinding
                val invoker = fifth as ActionInvoker
                ComposeSupport.CodeInputSection(owner, codeInputState, authBinding, third as Function1<Any?, Unit>, fourth as Function0<Unit>, invoker, composer, updatedFlags)
            }
            3 -> {
                val address = fifth as Address
                // All four function slots are no-argument actions here, and the address comes from
                // fifth.
                InputComposeSupport.HomeTopBar(first as Function0<Unit>, second as Function0<Unit>, third as Function0<Unit>, fourth as Function0<Unit>, address, owner, composer, updatedFlags)
            }
            4 -> {
                val delivery = first as DeliveryState
                val otherDelivery = third as DeliveryState
                val items = fifth as List<*>
                // first and third are both DeliveryState values, and fourth is an OrderModel.
                a_2.p(delivery, second as Function1<Any?, Unit>, otherDelivery, fourth as OrderModel, items, owner, composer, updatedFlags)
            }
            5 -> {
                val action = fifth as Function0<Unit>
                val promoCodeState = first as PromoCodeState
                val callback = second as Function1<Any?, Unit>
                // These SheetHelpers calls take the flags and composer first and promoCodeState
                // last, the reverse of the other branches.
                SheetHelpers.PromoCodeSection(updatedFlags, composer, owner, third as Function0<Unit>, fourth as Function0<Unit>, action, callback, promoCodeState)
            }
            6 -> {
                val firstAction = second as Function0<Unit>
                val secondAction = fourth as Function0<Unit>
                val thirdAction = fifth as Function0<Unit>
                val promoCodeState = first as PromoCodeState
                SheetHelpers.PromoCodeSheet(updatedFlags, composer, owner, firstAction, secondAction, thirdAction, third as Function1<Any?, Unit>, promoCodeState)
            }
            7 -> {
                val binding = third as ActionBinding
                val content = fifth as Function2<Any?, Any?, Unit>
                AppHelpers.MapContent(first as CafeListState, second as Function0<Unit>, binding, fourth as Function1<Any?, Unit>, content, owner, composer, updatedFlags)
            }
            else -> {
                val listState = first as B.D_2
                val content = fifth as Function2<Any?, Any?, Unit>
                a_2.i(listState, second as List<*>, third as Function1<Any?, Unit>, fourth as Function1<Any?, Unit>, content, owner, composer, updatedFlags)
            }
        }
    }
}
