package app.root.factory

import android.os.Build
import android.view.View
import app.ui.numberinput.ApartmentState as BuildingType
import app.addresstype.AddressType
import cart.models.CartResponse as DeliveryStoreInput
import app.model.menu.CartItem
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
     * The kind value alone picks the branch, and each branch casts value and receiver to the types
     * it expects. A kind paired with the wrong receiver or value fails with ClassCastException on
     * the first emit.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Kinds 0 to 15 have their own branches, and any other number falls through to the last
        // one.
        when (kind) {
            0 -> run {
                // Any Number is accepted and widened to Float, while a null value throws here.
                val v = (value as Number).toFloat()
                val holder = receiver as Z0_2
                holder.a.i(v)
            }
            1 -> run {
                // A null list is stored as an empty list, and isLoading carries over unchanged.
                val it = value as List<Nothing>?
                val viewModel = receiver as StoriesViewModel
                val flow = viewModel.stateHolder
                // Read, build, compareAndSet and retry: when another writer changes the state
                // between the read and the write, the new state is rebuilt from the latest value,
                // so that writer's fields are not lost.
                while (true) {
                    val current = flow.value
                    val currentState = current as StoriesState
                    val newState = StoriesState(
                        stories = it ?: emptyList(),
                        isLoading = currentState.isLoading,
                    )
                    if (flow.compareAndSet(current, newState)) break
                }
            }
            2 -> run {
                val state = receiver as J.q_2
                // startStylusHandwriting exists only from API 34, so older devices skip this
                // emission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    state.e().startStylusHandwriting(state.b as View)
                }
            }
            3 -> run {
                val interaction = value as androidx.compose.foundation.interaction.Interaction
                val interactions = receiver as b0.q_2<androidx.compose.foundation.interaction.Interaction>
                // Some interaction types are added, while the rest remove the interaction held in
                // their a field. Types not listed here are ignored.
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
                val state = value as DeliveryStoreInput
                val viewModel = receiver as CartViewModel
                val flow = viewModel.mutableState
                while (true) {
                    val current = flow.value
                    val currentState = current as CartListState
                    // Keep the swipe state of items that were already in the list.
                    val cartItems = state.items.map { newItem ->
                        val oldItem = currentState.cartItems.find { it.id == newItem.id }
                        // Items are matched by id, and items new to the list keep the swipe
                        // defaults from the input. The find call scans the whole current list for
                        // every incoming item.
                        if (oldItem != null) {
                            newItem.copy(
                                isSwipedLeft = oldItem.isSwipedLeft,
                                swipeOffset = oldItem.swipeOffset,
                            )
                        } else {
                            newItem
                        }
                    }
                    val addressType = AddressType.fromCode(state.address?.typeCode ?: "")
                    // A status is rebuilt only when the input has delivery data and the state
                    // already holds one. Otherwise it becomes null and stays null through this
                    // branch.
                    val cartLoadingState = state.delivery?.let {
                        if (currentState.cartLoadingState != null) DeliveryStatus(
                            percentageAddress = it.amountLeft,
                            imageFilledPercentage = if (it.showProgress) (it.percent / 100f).coerceIn(0f, 1f) else 1f,
                            freeDeliveryMinLimit = it.title,
                            freeDeliveryMaxLimit = it.deliveryProgress,
                            enableProgress = it.showProgress,
                        ) else null
                    }
                    // Missing numeric and flag fields are reset to 0 or false rather than left at
                    // their previous values.
                    val newState = currentState.copy(
                        cartItems = cartItems,
                        minDeliveryCost = state.minDeliveryCost,
                        minOrderPrice = state.minOrderPrice,
                        totalPrice = state.totalPrice,
                        isFreeDelivery = state.isFreeDelivery,
                        societies = state.societies,
                        cartLoadingState = cartLoadingState,
                        addressType = addressType,
                        deliveryCost = state.prices?.deliveryCost ?: 0f,
                        discount = state.prices?.discount ?: 0f,
                        isLoading = state.isLoading ?: false,
                        cashback = state.cashback ?: 0f,
                        bonusBalance = state.bonusBalance ?: 0f,
                        userLevel = state.userLevel ?: 0,
                        forOtherPerson = state.forOtherPerson ?: false,
                        customerName = state.customerName,
                        customerPhone = state.customerPhone,
                        isMobileOrder = state.isMobileOrder ?: false,
                        paymentMethodId = state.paymentMethodId,
                        isPromoApplied = state.isPromoApplied ?: false,
                        noContact = state.noContact ?: false,
                        comment = state.comment,
                        changeAmount = state.changeAmount,
                        promoCode = state.promoCode,
                        leaveAtDoor = state.leaveAtDoor ?: false,
                    )
                    if (flow.compareAndSet(current, newState)) break
                }
            }
            5 -> run {
                val state = value as DeliveryStoreInput
                val viewModel = receiver as ReplacementViewModel
                // With duplicate productIds, associate keeps the last quantity.
                val cartMap = state.items.associate { it.productUuid to it.quantity }

                val flow = viewModel.state
                while (true) {
                    val current = flow.value
                    val currentState = current as ReplacementState
                    // Products absent from the cart get count 0.
                    val newState = currentState.copy(
                        recommendationProducts = currentState.recommendationProducts.map { product ->
                            product.copy(
                                quantity = cartMap[product.uuid] ?: 0,
                            )
                        },
                    )
                    if (flow.compareAndSet(current, newState)) break
                }
                // This is true when at least one cart item matches a listed product, and false for
                // an empty cart.
                val isFullyCovered = state.items.any { cartItem ->
                    viewModel.uiState.value.recommendationProducts.any { it.uuid == cartItem.productUuid }
                }
                // This is a second, separate update, so another writer may change the state
                // between the two loops.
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
                val store = receiver as DeliveryStore
                val flow = store.mutableState
                while (true) {
                    val current = flow.value
                    val currentState = current as DeliveryState
                    // Address, person and delivery are rebuilt only when the state already holds
                    // them, so a null one is not filled in from this input. Percent 45 gives 0.45,
                    // 150 is clamped to 1.0, and without progress the value is 1.
                    val delivery = state.delivery?.let {
                        if (currentState.delivery != null) DeliveryInfo(
                            it.amountLeft,
                            if (it.showProgress) (it.percent / 100f).coerceIn(0f, 1f) else 1f,
                            it.title,
                            it.deliveryProgress,
                            it.showProgress,
                        ) else null
                    }
                    val cartInfo = CartInfoState(
                        state.totalPrice,
                        state.minOrderPrice,
                        state.prices?.discount ?: 0f,
                        state.prices?.deliveryCost ?: 0f,
                    )
                    val address = state.address?.let {
                        if (currentState.address != null) AddressDetail(
                            AddressType.fromCode(it.typeCode),
                            BuildingType.fromCode(it.buildingTypeCode),
                            it.cityName,
                            it.house,
                            it.entrance,
                            it.floor,
                            it.apartment,
                            it.intercom,
                            it.comment,
                            it.street,
                        ) else null
                    }
                    val person = state.contact?.let {
                        if (currentState.person != null) PersonInfo(it.name, it.phone) else null
                    }
                    val name = state.customerName
                    val phone = state.customerPhone
                    val forOtherPerson = state.forOtherPerson ?: false
                    val personName = InputState(
                        text = name ?: "",
                        showError = false,
                    )
                    val phoneNumber = InputState(
                        text = DeliveryStore.normalizePhone(phone),
                        showError = false,
                    )
                    // Validity is recomputed from the new name, phone and flag, and both input
                    // fields clear their error flags.
                    val isPhoneIsValid = DeliveryStore.isContactValid(name ?: "", phone ?: "", forOtherPerson)
                    // Methods are searched in the order online, cards, other, and the first with a
                    // matching id wins. When neither that method nor the default is available, the
                    // selection becomes null.
                    val paymentOptions = currentState.paymentOptions
                    // The chosen method is kept only while it is available, else the default one is used if available.
                    val selectedPaymentMethod = state.paymentMethodId?.let { id ->
                        paymentOptions.groups
                            .flatMap { it.methods.online + it.methods.cards + it.methods.other }
                            .firstOrNull { it.id == id }
                            ?.takeIf { it.isAvailable }
                    } ?: paymentOptions.defaultMethod.takeIf { it.isAvailable }
                    // isSubmitting is reset to false on every input, and a null changeAmount
                    // becomes an empty string.
                    val newState = currentState.copy(
                        address = address,
                        cartInfo = cartInfo,
                        person = person,
                        delivery = delivery,
                        selectedPaymentMethod = selectedPaymentMethod,
                        promoCode = state.promoCode,
                        changeAmount = state.changeAmount?.toString() ?: "",
                        isLoading = state.isLoading ?: false,
                        bonusAmount = state.bonusAmount ?: 0f,
                        cashback = state.cashback ?: 0f,
                        bonusBalance = state.bonusBalance ?: 0f,
                        userLevel = state.userLevel ?: 0,
                        isPromoApplied = state.isPromoApplied ?: false,
                        noContact = state.noContact ?: false,
                        leaveAtDoor = state.leaveAtDoor ?: false,
                        forOtherPerson = forOtherPerson,
                        personName = personName,
                        phoneNumber = phoneNumber,
                        isPhoneIsValid = isPhoneIsValid,
                        isFreeDelivery = state.isFreeDelivery,
                        isSubmitting = false,
                        comment = state.comment ?: "",
                    )
                    if (flow.compareAndSet(current, newState)) break
                }
            }
            7 -> run {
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
                // emit suspends until the block finishes in the fetcher's context, so the next
                // context is not taken until then.
                withContext(
                    fetcher.coroutineContextForContextChange,
                    io.getunleash.android.polling.d_2(fetcher, context, null) as suspend CoroutineScope.() -> Unit,
                )
            }
            9 -> run {
                val state = value as UnleashState
                val backup = receiver as LocalBackup
                // A write happens only when the context differs from the last one recorded.
                // lastContext is set before writing, so later states with the same context are not
                // written.
                if (state.context != backup.lastContext) {
                    backup.lastContext = state.context
                    backup.writeToDisc(state)
                } else {
                    UnleashLogger.d("LocalBackup", "Context unchanged, not writing to disc")
                }
            }
            10 -> run {
                val state = value as UnleashState
                val cache = receiver as ObservableCache
                // The block runs on the IO dispatcher, and collection waits for it before taking
                // the next state.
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
                // Only true triggers the call, and false is ignored.
                if (value as Boolean) {
                    i0.i.a(receiver as i0.i)
                }
            }
            13 -> run {
                val state = value as List<CartItem>
                val viewModel = receiver as ProductSearchViewModel
                val cartMap = state.associate { it.productUuid to it.quantity }
                val flow = viewModel.mutableState
                while (true) {
                    val current = flow.value
                    val currentState = current as ProductSearchState
                    // A null product list stays null, and listed products absent from the cart get
                    // count 0.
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
                // This cast lets the state be written as DeliveryTermState.
                val flow = (receiver as DeliveryTermViewModel).mutableState as MutableStateFlow<DeliveryTermState>
                while (true) {
                    val current = flow.value
                    val newState = (current as DeliveryTermState).copy(
                        delivery = state.delivery?.let {
                            // Unlike kind 6, these models are built whenever the input has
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
                val store = receiver as datastore.I_2
                if (store.h.q() !is datastore.J_2) {
                    // The call may return its result directly or suspend emit until it resumes the
                    // continuation.
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        datastore.I_2.e(store, true, continuation)
                    }
                }
            }
        }
    }
}
