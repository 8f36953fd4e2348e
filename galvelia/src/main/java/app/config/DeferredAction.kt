/*
 * A no-argument callable whose invoke picks a branch by kind and casts the two captured values to
 * the types that branch expects. Most branches hand a captured value to a captured handler, or run
 * a navigation or back callback, and return Unit. The rest compute and return a value: a
 * serializer result, an enum descriptor, a name-to-index map or a debug string. The casts run only
 * at invoke time, so a kind paired with values of the wrong types throws ClassCastException then,
 * not at construction.
 */
package app.config

import actions.ActionHandler
import addresses.AddressComponent
import addresses.AddressConfig
import addresses.AddressItem
import addressflow.AddressFlowCallback
import app.analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import android.os.Bundle
import androidx.compose.runtime.MutableState
import banners.Banner
import birthday.BirthdaySaveAction
import cards.CardState
import choices.Choice
import clock.TimeZones
import debug.TapAction
import debug.TapCounter
import editprofile.EditProfileComponent
import filters.FilterComponent
import filters.FilterScreen
import filters.FilterState
import filters.NavigationCallback
import halfpicker.HalfPickerComponent
import halfpizza.HalfPizzaCallback
import halfpizza.HalfPizzaComponent
import halfpizza.HalfPizzaConfig
import halfpizza.HalfSelected
import halfpizza.ProductClickHandler
import java.time.Clock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import labels.Label
import listing.ListEntry
import order.OrderUiState
import order.OrderViewModel
import orderbar.OrderTypeSwitch
import orderoptions.OrderOption
import orderoptions.OrderType
import payment.PaymentComponent
import payment.PaymentUiState
import pizza.PizzaHalf
import pizzastate.PizzaUiState
import app.pizza.PizzaViewModel
import prefs.AppSettings
import product.Product
import stories.Story
import tapping.TapTarget
import tiles.Tile
import webview.WebViewState

/**
 * Action picked by [kind] that works on [first] and [second] when invoked.
 *
 * Kind 17 (the profile's birthday save) stands in AppDeferredAction.kt, in the build; what stays
 * here waits on its gaps.
 */
class DeferredAction(
  @JvmField val kind: Int,
  @JvmField val first: Any?,
  @JvmField val second: Any?
) : () -> Any? {

  /**
   * Kinds 0, 6, 8, 11, 12, 13 and 19 and the else branch return a computed value; every other
   * listed kind returns Unit.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Any? {
    // Any kind not listed, 17 included, reaches the else branch, which needs first to be an r.c_2
    // and second a List.
    when (kind) {
      0 -> {
        val info = first as ContainerInfo
        return A5.V_2.Q(second as kotlinx.serialization.KSerializer<*>, info)
      }

      1 -> {
        (first as ActionHandler).invoke(second as ListEntry)
        return Unit
      }

      2 -> {
        val text = (second as Label).text
        (first as (Any?) -> Any?).invoke(text)
        return Unit
      }

      3 -> {
        val counter = first as TapCounter
        TimeZones.local
        val currentTimeMillis = System.currentTimeMillis()
        // Taps closer than 500 ms count as one series
        if (currentTimeMillis - counter.lastTapTime < 500L) {
          counter.tapCount++
        } else {
          counter.tapCount = 1
        }
        // The time is stored on every tap, so the 500 ms window is measured from the previous tap,
        // not from the first tap of the series.
        counter.lastTapTime = currentTimeMillis
        // Taps at 0, 300, 600, 900 and 1200 ms bring the count to 5 and fire TapAction. The count
        // is then reset to 0, so the next tap starts a new series; a gap of 500 ms or more resets
        // it to 1.
        if (counter.tapCount == 5) {
          val target = second as TapTarget
          val action = TapAction(counter, target, null)
          A8.H_2.A(counter.scope, null, null, action, 3)
          counter.tapCount = 0
        }
        return Unit
      }

      4 -> {
        val value = (second as Choice).value
        (first as ActionHandler).invoke(value)
        return Unit
      }

      5 -> {
        (first as (Any?) -> Any?).invoke(second)
        return Unit
      }

      6 -> {
        return jaldemex.J_2.a0(Pair(first as T2.f_2, second as k7.d_2))
      }

      7 -> {
        // Only null sets the flag to true; an empty string counts as present.
        val isMissing = (first as MutableState<String?>).value == null
        (second as MutableState<Boolean>).value = isMissing
        return Unit
      }

      8 -> {
        return u9.g.m(first as String, U8.c_2.d, arrayOf<U8.g>(), S8.f_2(second as S8.g, 0))
      }

      9 -> {
        val isEmpty = (second as MutableState<FilterState>).value.selected.isEmpty()
        val component = first as FilterComponent
        // With no filter selected, the back callback runs instead of navigation.
        if (isEmpty) {
          component.onBack.invoke()
        } else {
          component.navigation.b(D7.a_2(9, FilterScreen), NavigationCallback(1))
        }
        return Unit
      }

      10 -> {
        (first as A8.p0_2).invoke(second as Tile)
        return Unit
      }

      11 -> {
        val serializer = first as W8.y_2
        var descriptor: W8.d0_2? = serializer.c as W8.x_2?
        if (descriptor == null) {
          val values = serializer.b as Array<Enum<*>>
          descriptor = W8.x_2(second as String, values.size)
          for (value in values) {
            descriptor.b(value.name, false)
          }
        }
        return descriptor
      }

      12 -> {
        return u9.g.m(first as String, U8.k_2.d, arrayOf<U8.g>(), D5.i(19, second as W8.y_2))
      }

      13 -> {
        val names = LinkedHashMap<String, Int>()
        val json = second as X8.d_2
        val decodeCaseInsensitive = json.a.m
        val descriptor = first as U8.g
        // Names are lowercased only when the Json flag a.m is set and the descriptor's s() equals
        // U8.j_2.c.
        val lowercase = decodeCaseInsensitive && descriptor.s() == U8.j_2.c
        Y8.w_2.t(descriptor, json)
        val count = descriptor.w()
        for (index in 0 until count) {
          // Alternative names are used only when exactly one X8.x_2 annotation is on the element;
          // with none, or more than one, singleOrNull gives null and none are added.
          val alternatives = descriptor.y(index).filterIsInstance<X8.x_2>().singleOrNull()?.names
          if (alternatives != null) {
            for (alternative in alternatives) {
              val name = if (lowercase) alternative.lowercase() else alternative
              Y8.w_2.h(names, descriptor, name, index)
            }
          }
          // The element's own name is registered only in lowercase mode; otherwise only
          // alternative names enter the map.
          val elementName = if (lowercase) descriptor.x(index).lowercase() else null
          if (elementName != null) {
            Y8.w_2.h(names, descriptor, elementName, index)
          }
        }
        // If no name was registered, the result is emptyMap rather than the empty LinkedHashMap.
        return if (names.isEmpty()) emptyMap<String, Int>() else names
      }

      14 -> {
        val viewModel = first as OrderViewModel
        (viewModel.analytics as AnalyticsTracker).track(AnalyticsEvent.OPTION_SELECTED)
        val state = viewModel.state
        val selected = ((state.a as MutableStateFlow<*>).value as OrderUiState).options.first {
          (it as OrderOption).id == ((state.a as MutableStateFlow<*>).value as OrderUiState).selectedOptionId
        }
        (second as D5.i).invoke(selected)
        return Unit
      }

      15 -> {
        (first as (Any?) -> Any?).invoke(second as Banner)
        return Unit
      }

      16 -> {
        (first as (Any?) -> Any?).invoke(second as Story)
        return Unit
      }

      18 -> {
        val half = (first as HalfSelected).half
        val component = second as HalfPizzaComponent
        // A selected half opens the Picker; with no half, the back callback runs.
        if (half != null) {
          component.navigation.b(HalfPizzaConfig.Picker, HalfPizzaCallback(5))
        } else {
          component.onBack.invoke()
        }
        return Unit
      }

      19 -> {
        val state = first as WebViewState
        val url = state.url.value
        val title = state.title.value
        val holder = state.webView.value
        var scroll: Pair<Int, Int>? = null
        if (holder != null) {
          val view = holder.view
          scroll = Pair(view.scrollX, view.scrollY)
        }
        // The scroll is null when no view is attached, giving output such as "WebViewStateSaver
        // Save: u, t, null, Bundle[...]"; with a view it reads as "(0, 120)".
        return "WebViewStateSaver Save: " + url + ", " + title + ", " + scroll + ", " + (second as Bundle)
      }

      20 -> {
        val type = (second as MutableState<OrderUiState>).value.selection?.type
        val typeSwitch = first as OrderTypeSwitch
        // A null selection or a null type falls to the pickup callback.
        if (type == OrderType.DELIVERY) {
          typeSwitch.onDelivery.invoke()
        } else {
          typeSwitch.onPickup.invoke()
        }
        return Unit
      }

      21 -> {
        (first as ProductClickHandler).invoke(second as Product)
        return Unit
      }

      22 -> {
        (first as ProductClickHandler).invoke(second as Product)
        return Unit
      }

      23 -> {
        // The callback runs unless details.isDisabled is exactly true; a null product, null
        // details or a null flag all let it run.
        val product = first as Product?
        var isDisabled = false
        if (product != null) {
          val details = product.details
          if (details != null) {
            isDisabled = details.isDisabled == true
          }
        }
        if (!isDisabled) {
          (second as () -> Any?).invoke()
        }
        return Unit
      }

      24 -> {
        (first as ProductClickHandler).invoke(second as Product)
        return Unit
      }

      25 -> {
        val component = first as AddressComponent
        // The pending flag is written to storage once, then cleared, so later calls go straight to
        // navigation.
        if (component.showLastAddressPending) {
          (component.settings as AppSettings).storage.putBoolean("should_show_last_address", true)
          component.showLastAddressPending = false
        }
        val config = AddressConfig.Details
        val address = second as AddressItem
        component.navigation.b(config, AddressFlowCallback(8, address, component))
        return Unit
      }

      26 -> {
        val component = first as PaymentComponent
        val onSubmit = component.onSubmit
        val method = (second as MutableState<PaymentUiState>).value.method
        val card = ((component.cardsStore.state.a as MutableStateFlow<*>).value as CardState).card
        val cardId = card?.id
        // With no card in the store, onSubmit receives an empty string as the card id.
        onSubmit.invoke(method, cardId ?: "")
        return Unit
      }

      27 -> {
        (first as (Any?) -> Any?).invoke(second as OrderOption)
        return Unit
      }

      28 -> {
        val picker = first as HalfPickerComponent
        // With no pending half and the active half not LEFT, the code selects LEFT and returns
        // without confirming. Otherwise onConfirm, which must itself be a DeferredAction, runs.
        if (picker.pendingHalf == null) {
          val activeHalf = (second as MutableState<PizzaUiState>).value.activeHalf
          if (activeHalf != PizzaHalf.LEFT) {
            (picker.viewModel as PizzaViewModel).selectHalf(PizzaHalf.LEFT)
            return Unit
          }
        }
        (picker.onConfirm as DeferredAction).invoke()
        return Unit
      }

      else -> {
        // The first value is divided by 20 and negated, so 40 becomes -2.0 before it is passed to
        // f7.b_2.P.
        return A5.i.y(
          -f7.b_2.P(((first as r.c_2).d() as Number).toFloat() / 20.0f),
          jaldemex.J_2.P(second as List<*>)
        )
      }
    }
  }
}
