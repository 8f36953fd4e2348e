/*
 * Routes each value from a collected flow to one of sixteen numbered branches or a fallback,
 * chosen by the kind fixed at construction, and casts both the value and the receiver to the types
 * that branch expects. Most branches rebuild a screen or store state from a cart response or an
 * item list. They publish it through a compareAndSet retry loop on the receiver's
 * MutableStateFlow. Other branches persist or refetch Unleash state, update a collection of
 * interactions, or call into the receiver. Kinds 8 and 10 suspend emit until their block finishes,
 * and the fallback may suspend it, which holds back the upstream flow meanwhile.
 */
package app.root.factory

import android.os.Build
import android.view.View
import app.ui.numberinput.ApartmentState as BuildingType
import app.address.AddressType
import cart.models.CartResponse as DeliveryStoreInput
import app.model.menu.CartItem
import app.cart.toCartItem
import app.cartlist.CartListState
import app.cartlist.CartViewModel
import app.cartlist.DeliveryStatus
import app.delivery.AddressDetail
import app.delivery.CartInfoState
import app.delivery.DeliveryInfo
import app.delivery.DeliveryState
import app.delivery.DeliveryStore
import app.delivery.InputState
import app.delivery.PersonInfo
import app.delivery2.DeliveryTermState
import app.deliveryterm.DeliveryTermViewModel
import app.model.PromoInfo
import app.model.promo.PromoListState
import app.model.promo.PromoViewModel
import app.productscreen.ProductScreenUiState
import app.productscreen.ProductScreenViewModel
import app.productsearch.ProductSearchState
import app.productsearch.ProductSearchViewModel
import app.replacement.ReplacementState
import app.replacement.ReplacementViewModel
import app.stories.StoriesState
import app.stories.StoriesComponent as StoriesViewModel
import cart.widget.CartWidgetStore as CartWidgetHost
import cart.widget.CartWidgetUiState
import cart.widget.Delivery
import app.delivery2.AddressDetail as DeliveryAddressDetail
import app.delivery2.Delivery as DeliveryDetail
import C0.Z0_2
import io.getunleash.android.backup.LocalBackup
import io.getunleash.android.cache.ObservableCache
import io.getunleash.android.data.UnleashContext
import io.getunleash.android.data.UnleashState
import io.getunleash.android.polling.UnleashFetcher
import io.getunleash.android.util.UnleashLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Receives values emitted by the flow and applies them to the receiver.
 */
public final class UpdateDispatcher(
    val kind: Int,
    val receiver: Any?,
) : FlowCollector<Any?> {
    /**
     * Each branch casts receiver, and usually value, to fixed types, so pairing a kind with the
     * wrong flow or receiver throws ClassCastException when the first value arrives. The element
     * types of lists cast here are not checked at that point.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // kind never changes after construction, so every emission reaching one collector takes
        // the same branch, and any kind outside 0 to 15 falls through to the fallback branch.
        when (kind) {
            0 -> run {
                // Any Number is accepted and narrowed to Float, so a Double such as 0.1 loses
                // precision before it is passed on.
                val v = (value as Number).toFloat()
                val holder = receiver as Z0_2
                holder.a.i(v)
            }
            1 -> run {
                // A null list sets the stories to an empty list rather than leaving the earlier
                // stories in place.
                val it = value as List<Nothing>?
                val viewModel = receiver as StoriesViewModel
                val flow = viewModel.stateHolder
                // This is a retry loop. If another writer replaced the value between the read and
                // compareAndSet, the new state is rebuilt from the fresh value instead of
                // overwriting that change. The later branches use the same loop.
                while (true) {
                    val current = flow.value
                    val currentState = current as StoriesState
                    // A fresh StoriesState is constructed rather than copied, so stories and
                    // isLoading are the only values this branch passes in.
                    val newState = StoriesState(
                        stories = it ?: emptyList(),
                        isLoading = currentState.isLoading,
                    )
                    if (flow.compareAndSet(current, newState)) break
                }
            }
            2 -> run {
                val state = receiver as J.q_2
                // The call is made only on API level 34 and above, and on older releases this
                // branch does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    state.e().startStylusHandwriting(state.b as View)
                }
            }
            3 -> run {
                val interaction = value as androidx.compose.foundation.interaction.Interaction
                val interactions = receiver as b0.q_2<androidx.compose.foundation.interaction.Interaction>
                // Three interaction types are added as they arrive, and the four others remove the
                // interaction stored in their enter, focus or press field. Interactions of any
                // other type are ignored.
                if (interaction is w.i) {
                    interactions.add(interaction)
                } else if (interaction is w.j_2) {
                    interactions.remove(interaction.enter)
                } else if (interaction is w.f_2) {
                    interactions.add(interaction)
                } else if (interaction is w.g) {
                    interactions.remove(interaction.focus)
                } else if (interaction is androidx.compose.foundation.interaction.PressInteraction.Press) {
                    interactions.add(interaction)
                } else if (interaction is w.o_2) {
                    interactions.remove(interaction.press)
                } else if (interaction is w.m_2) {
                    interactions.remove(interaction.press)
                }
            }
            4 -> run {
                // The whole cart list is rebuilt from the response on each emission, and the
                // removal values are the only per-line data taken from the previous list.
                val state = value as DeliveryStoreInput
                val viewModel = receiver as CartViewModel
                val flow = viewModel.stateFlow
                while (true) {
                    val current = flow.value
                    val currentState = current as CartListState
                    // Keep the removal state of lines that were already in the list.
                    val cartItems = state.items.map { it.toCartItem() }.map { newItem ->
                        val oldItem = currentState.products.find { it.uuid == newItem.uuid }
                        // Lines are matched by uuid, and lines new to the list keep the removal
                        // defaults. The find call scans the whole current list for every incoming
                        // line.
                        if (oldItem != null) {
                            // copy moves only the old line's isRemoving and deleteProductTimer
                            // onto the fresh line, and every other field comes from the response.
                            newItem.copy(
                                isRemoving = oldItem.isRemoving,
                                deleteProductTimer = oldItem.deleteProductTimer,
                            )
                        } else {
                            newItem
                        }
                    }
                    // A status is built whenever the input has delivery data, and it becomes null
                    // otherwise. Percent 45 gives 0.45, 150 is clamped to 1.0, and without progress
                    // the value is 1.
                    val deliveryStatus = state.delivery?.let {
                        DeliveryStatus(
                            enableProgress = it.enableProgress,
                            deliveryTime = it.deliveryTime.orEmpty(),
                            deliveryPrice = it.deliveryPrice,
                            deliveryProgress = it.deliveryProgress,
                            freeDeliveryProgress = if (it.enableProgress) (it.progressPercent / 100f).coerceIn(0f, 1f) else 1f,
                        )
                    }
                    // Missing cart data falls back to zero. With cart null, totalCost, oldTotal
                    // and discount are 0f and productsCount is 0, yet isLoaded is still set to
                    // true. Without delivery data, freeDeliveryProgress follows deliveryStatus to
                    // null while deliveryPrice becomes 0f.
                    val newState = currentState.copy(
                        products = cartItems,
                        equipments = state.equipment.orEmpty().map { it.toCartItem() },
                        totalCost = state.cart?.total ?: 0f,
                        productsCount = state.cart?.count ?: 0,
                        isLoaded = true,
                        promoInfo = state.promo?.let { PromoInfo(it.title, it.description, it.actionId.orEmpty()) },
                        deliveryStatus = deliveryStatus,
                        oldTotal = state.cart?.oldTotal ?: 0f,
                        discount = state.cart?.discount ?: 0f,
                        freeDeliveryProgress = deliveryStatus?.freeDeliveryProgress,
                        deliveryPrice = state.delivery?.deliveryPrice ?: 0f,
                        enableBonuses = state.enableBonuses ?: false,
                        bonusesUsed = state.bonusesUsed ?: 0f,
                        bonusesAdded = state.bonusesAdded ?: 0f,
                        discountPercent = state.discountPercent ?: 0,
                        enableContactPerson = state.enableContactPerson ?: false,
                        contactPersonName = state.contactPersonName,
                        contactPersonPhone = state.contactPersonPhone,
                        enableDeliveryDatetime = state.enableDeliveryDatetime ?: false,
                        deliveryDatetime = state.deliveryDatetime,
                        needCourierCall = state.needCourierCall ?: false,
                        leaveAtDoor = state.leaveAtDoor ?: false,
                        comment = state.comment,
                        changeFrom = state.changeFrom,
                        paymentTypeUuid = state.paymentTypeUuid.orEmpty(),
                        needHelp = state.needHelp ?: false,
                    )
                    if (flow.compareAndSet(current, newState)) break
                }
            }
            5 -> run {
                val state = value as DeliveryStoreInput
                val viewModel = receiver as ReplacementViewModel
                // associate keeps the last quantity when two lines share a productUuid. For a cart
                // holding A with quantity 2, recommendations A and B get 2 and 0.
                val cartMap = state.items.associate { it.productUuid to it.quantity }

                val flow = viewModel.state
                while (true) {
                    val current = flow.value
                    val currentState = current as ReplacementState
                    // Only recommendationProducts changes, and products absent from the cart are
                    // set to 0 rather than keeping an earlier quantity.
                    val newState = currentState.copy(
                        recommendationProducts = currentState.recommendationProducts.map { product ->
                            product.copy(
                                quantity = cartMap[product.uuid] ?: 0,
                            )
                        },
                    )
                    if (flow.compareAndSet(current, newState)) break
                }
                // The value is true when at least one cart line matches a recommended product by
                // uuid, and false for an empty cart. It reads uiState after the quantities above
                // were written.
                val isFullyCovered = state.items.any { cartItem ->
                    viewModel.uiState.value.recommendationProducts.any { it.uuid == cartItem.productUuid }
                }
                // The flag is published in a second compareAndSet loop, so collectors of the state
                // can see the new quantities before the flag changes.
                while (true) {
                    val current = flow.value
                    val newState = (current as ReplacementState).copy(
                        hasAnyRecommendedInCart = isFullyCovered,
                    )
                    if (flow.compareAndSet(current, newState)) break
                }
            }
            6 -> run {
                val state = value as DeliveryStoreInput
                // The form's synced fields are replaced from the cart response, while fields not
                // set below, such as paymentMethodList, keep their current values.
                val store = receiver as DeliveryStore
                val flow = store.mutableState
                while (true) {
                    val current = flow.value
                    val currentState = current as DeliveryState
                    // Address, person and delivery are built whenever the input has them, even
                    // if the state had none. Percent 45 gives 0.45,
                    // 150 is clamped to 1.0, and without progress the value is 1.
                    val delivery = state.delivery?.let {
                        DeliveryInfo(
                            it.deliveryTime.orEmpty(),
                            it.deliveryPrice,
                            it.deliveryProgress,
                            if (it.enableProgress) (it.progressPercent / 100f).coerceIn(0f, 1f) else 1f,
                            it.enableProgress,
                        )
                    }
                    // Each of the four cart figures is zero when cart is null.
                    val cartInfo = CartInfoState(
                        state.cart?.count ?: 0,
                        state.cart?.total ?: 0f,
                        state.cart?.discount ?: 0f,
                        state.cart?.oldTotal ?: 0f,
                    )
                    // A missing address in the input sets the form's address to null, replacing
                    // any address it held.
                    val address = state.address?.let {
                        AddressDetail(
                            AddressType.entries.firstOrNull { type -> type.name.equals(it.type, ignoreCase = true) },
                            BuildingType.fromCode(it.addressType),
                            it.cityName,
                            it.address.orEmpty(),
                            it.entrance,
                            it.floor,
                            it.apartment,
                            it.comment,
                            it.fiasId,
                            it.pointName.orEmpty(),
                        )
                    }
                    // Without user data the person becomes null.
                    val person = state.user?.let {
                        PersonInfo(it.name, it.phone)
                    }
                    val name = state.contactPersonName
                    val phone = state.contactPersonPhone
                    // A null enableContactPerson counts as false, both for the stored flag and for
                    // the validity check.
                    val forOtherPerson = state.enableContactPerson ?: false
                    val personName = InputState(
                        value = name ?: "",
                        isError = false,
                    )
                    val phoneNumber = InputState(
                        value = DeliveryStore.normalizePhone(phone),
                        isError = false,
                    )
                    // The next button's enabled state comes from the name, the raw phone and the
                    // contact-person flag, with empty strings standing in for missing values.
                    val isPhoneIsValid = DeliveryStore.isValidInput(name ?: "", phone ?: "", forOtherPerson)
                    // The chosen payment type is kept only while the form lists it, else the
                    // form's current one stays.
                    val paymentTypeUuid = state.paymentTypeUuid?.takeIf { id ->
                        currentState.paymentMethodList.any { it.id == id }
                    } ?: currentState.paymentTypeUuid
                    // The sync is marked completed on every input, and a null change amount
                    // becomes an empty string.
                    val newState = currentState.copy(
                        address = address,
                        cartInfo = cartInfo,
                        user = person,
                        deliveryInfo = delivery,
                        paymentTypeUuid = paymentTypeUuid,
                        cashAmount = state.changeFrom?.toString() ?: "",
                        enableBonuses = state.enableBonuses ?: false,
                        bonusesAvailable = state.bonusesAvailable ?: 0f,
                        bonusesUsed = state.bonusesUsed ?: 0f,
                        bonusesAdded = state.bonusesAdded ?: 0f,
                        discountPercent = state.discountPercent ?: 0,
                        needCourierCall = state.needCourierCall ?: false,
                        leaveAtDoor = state.leaveAtDoor ?: false,
                        needsHelp = state.needHelp ?: false,
                        enableContactPerson = forOtherPerson,
                        contactPersonName = personName,
                        contactPersonPhone = phoneNumber,
                        enableButtonNext = isPhoneIsValid,
                        isSyncCompleted = true,
                        comment = state.comment ?: "",
                    )
                    if (flow.compareAndSet(current, newState)) break
                }
            }
            7 -> run {
                // The list elements are not type-checked here and are stored in recommendations as
                // given.
                val state = value as List<Nothing>
                // An empty list is ignored, so the recommendations shown earlier are kept.
                if (state.isNotEmpty()) {
                    val flow = (receiver as ProductScreenViewModel).stateHolder
                    while (true) {
                        val current = flow.value
                        val newState = (current as ProductScreenUiState).copy(
                            recommendations = state,
                        )
                        if (flow.compareAndSet(current, newState)) break
                    }
                }
            }
            8 -> run {
                val context = value as UnleashContext
                val fetcher = receiver as UnleashFetcher
                // The block runs in the fetcher's coroutineContextForContextChange, and emit
                // returns only after it completes, so the next context is not handled until then.
                withContext(
                    fetcher.coroutineContextForContextChange,
                    io.getunleash.android.polling.d_2(fetcher, context, null) as suspend CoroutineScope.() -> Unit,
                )
            }
            9 -> run {
                val state = value as UnleashState
                val backup = receiver as LocalBackup
                // Contexts are compared with equals, so a state whose context equals the last
                // written one is only logged, even if its other contents differ.
                if (state.context != backup.lastContext) {
                    // lastContext is set before writeToDisc runs, so it holds the new context even
                    // if the write throws.
                    backup.lastContext = state.context
                    backup.writeToDisc(state)
                } else {
                    UnleashLogger.d("LocalBackup", "Context unchanged, not writing to disc")
                }
            }
            10 -> run {
                val state = value as UnleashState
                val cache = receiver as ObservableCache
                // The block runs on Dispatchers.IO and emit waits for it, which keeps that work
                // off the collector's dispatcher and applies states in arrival order.
                withContext(
                    Dispatchers.IO,
                    l5.a_2(state, cache, null) as suspend CoroutineScope.() -> Unit,
                )
            }
            11 -> run {
                val state = value as DeliveryStoreInput
                val flow = (receiver as PromoViewModel).state
                while (true) {
                    val current = flow.value
                    // Only the cart's active promo is replaced, and every other field keeps its
                    // value.
                    val newState = (current as PromoListState).copy(
                        activePromoInfo = state.promo?.let { PromoInfo(it.title, it.description, it.actionId.orEmpty()) },
                    )
                    if (flow.compareAndSet(current, newState)) break
                }
            }
            12 -> run {
                // Only true triggers the call, and false emissions do nothing.
                if (value as Boolean) {
                    i0.i.a(receiver as i0.i)
                }
            }
            13 -> run {
                val state = value as List<CartItem>
                val viewModel = receiver as ProductSearchViewModel
                // The quantity mapping works as in kind 5 but starts from a plain item list.
                // Duplicate uuids keep the last quantity, and unmatched products get 0.
                val cartMap = state.associate { it.productUuid to it.quantity }
                val flow = viewModel.mutableState
                while (true) {
                    val current = flow.value
                    val currentState = current as ProductSearchState
                    // A null product list stays null through the safe call instead of becoming an
                    // empty list.
                    val newState = currentState.copy(
                        products = currentState.products?.map { product ->
                            product.copy(
                                quantity = cartMap[product.uuid] ?: 0,
                            )
                        },
                    )

                    if (flow.compareAndSet(current, newState)) break
                }
            }
            14 -> run {
                val state = value as DeliveryStoreInput
                // A null cart gives 0 products and a 0f total, and isLoaded still becomes true.
                val flow = (receiver as CartWidgetHost).mutableState
                while (true) {
                    val current = flow.value
                    val newState = (current as CartWidgetUiState).copy(
                        productsCount = state.cart?.count ?: 0,
                        totalCost = state.cart?.total ?: 0f,
                        delivery = state.delivery?.let {
                            // A delivery model is built only when the delivery time is non-null
                            // and non-empty.
                            if (!it.deliveryTime.isNullOrEmpty()) Delivery(
                                it.deliveryTime,
                                it.deliveryMaxPrice,
                                it.deliveryFreePrice,
                                it.deliveryPrice,
                                it.deliveryProgress,
                                it.progressPercent,
                                it.enableProgress,
                            ) else null
                        },
                        isLoaded = true,
                    )
                    if (flow.compareAndSet(current, newState)) break
                }
            }
            15 -> run {
                val state = value as DeliveryStoreInput
                // The type argument in this cast is not checked at runtime. The cast of each value
                // to DeliveryTermState below is checked.
                val flow = (receiver as DeliveryTermViewModel).mutableState as MutableStateFlow<DeliveryTermState>
                while (true) {
                    val current = flow.value
                    val newState = (current as DeliveryTermState).copy(
                        delivery = state.delivery?.let {
                            // As in kind 6, these models are built whenever the input has
                            // delivery or address data, even if the state had none. Missing input
                            // sets them to null.
                            DeliveryDetail(
                                it.deliveryTime.orEmpty(),
                                it.deliveryMaxPrice,
                                it.deliveryFreePrice,
                                it.deliveryPrice,
                                it.deliveryProgress,
                            )
                        },
                        address = state.address?.let {
                            // The type is passed through as is and is not converted to an
                            // AddressType.
                            DeliveryAddressDetail(
                                it.type,
                                BuildingType.fromCode(it.addressType),
                                it.entrance,
                                it.floor,
                                it.apartment,
                                it.address.orEmpty(),
                            )
                        },
                    )
                    if (flow.compareAndSet(current, newState)) break
                }
            }
            else -> run {
                // Any kind without its own branch lands here. The call is skipped when store.h.q()
                // returns a datastore.J_2. Otherwise emit passes its continuation to
                // datastore.I_2.e with true, and it stays suspended only if that call returns
                // COROUTINE_SUSPENDED.
                val store = receiver as datastore.I_2
                if (store.h.q() !is datastore.J_2) {
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        datastore.I_2.e(store, true, continuation)
                    }
                }
            }
        }
    }
}
