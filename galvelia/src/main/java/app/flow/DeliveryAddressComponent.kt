package app.flow

import kotlinx.coroutines.flow.MutableStateFlow
import order.CheckoutState

/**
 * The delivery address step; LambdaDispatcher kind 1 replaces its checkout state.
 */
class DeliveryAddressComponent(val state: MutableStateFlow<CheckoutState>)
