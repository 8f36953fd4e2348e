/*
 * Lets one class stand in for many one-argument callbacks by switching on dispatchId. The
 * FunctionReferenceImpl base holds the receiver, and invoke casts both receiver and argument to
 * whatever the chosen branch expects, so a wrong pairing throws ClassCastException. Many branches
 * write one field of a view model's state with update and return Unit. Others start further work
 * such as a search trigger or a city selection job. Id 1 returns another call's result, and ids 12
 * to 16 return a Boolean.
 */
package app.pizza

import A8.H_2
import A8.S_2
import address.AddressInput
import app.address.picker.AddressSearchViewModel
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.TextRange
import app.model.menu.Product
import city.CitySearchComponent
import city.search.SelectCityJob
import city.search.ViewModel
import common.IndexedAction
import form.FormViewModel
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import app.productsearch.ProductSearchViewModel
import app.side.Item
import suggestions.AddressSuggestion
import suggestions.CitySuggestion
import suggestions.Suggestion

/**
 * Several function references merged into one class; [dispatchId] selects the referenced function.
 */
class FunctionReferenceDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val dispatchId: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * Any id outside 0 to 19, negative ids included, falls into the final branch, which treats the
     * receiver as the city.search ViewModel.
     */
    override fun invoke(p1: Any?): Any? {
        return when (dispatchId) {
            0 -> {
                // p1 may be any Number; toInt truncates, so 2.9 becomes index 2.
                val index = (p1 as Number).toInt()
                val viewModel = receiver as PizzaViewModel
                // update reruns its lambda if state changed concurrently, so selectedSide is
                // re-read on each attempt: LEFT writes leftIndex, and any other side, RIGHT
                // included, writes rightIndex.
                viewModel.state.update { current ->
                    if (viewModel.uiState.value.selectedSide == Item.LEFT) {
                        current.copy(leftIndex = index)
                    } else {
                        current.copy(rightIndex = index)
                    }
                }
                Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val continuation = p1 as Continuation<Any?>
                val source = receiver as n5.b_2
                S_2.a
                // Unlike most branches, this returns whatever H_2.K returns, with p1 passed
                // through as the continuation.
                H_2.K(H8.d_2.b, n5.a_2(source.a, null), continuation)
            }
            // Ids 2, 3, 4 and 7 each replace a single field of the form state and leave the other
            // fields as they were.
            2 -> {
                val selection = p1 as Le.r0_2
                val viewModel = receiver as FormViewModel
                viewModel.state.update { it.copy(selection = selection) }
                Unit
            }
            3 -> {
                val text = p1 as String
                val viewModel = receiver as FormViewModel
                viewModel.state.update { it.copy(title = text) }
                Unit
            }
            4 -> {
                val text = p1 as String
                val viewModel = receiver as FormViewModel
                viewModel.state.update { it.copy(description = text) }
                Unit
            }
            // Ids 5 and 6 route to the same onTextChanged call.
            5 -> {
                (receiver as FormViewModel).onTextChanged(p1 as String)
                Unit
            }
            6 -> {
                (receiver as FormViewModel).onTextChanged(p1 as String)
                Unit
            }
            7 -> {
                val text = p1 as String
                val viewModel = receiver as FormViewModel
                viewModel.state.update { it.copy(note = text) }
                Unit
            }
            8 -> {
                val event = p1 as r3.j_2
                val processor = receiver as r3.f_2
                // The thread check runs only when the stored id is set. A mismatch hands a D9.p_2
                // naming the current thread to j3.b_2.a, but the event is still processed below.
                val mainThreadId = q3.a_2.a
                if (mainThreadId.value as Long? != null) {
                    val id = Thread.currentThread().id
                    val expected = mainThreadId.value as Long?
                    if (expected == null || id != expected) {
                        j3.b_2.a.invoke(
                            D9.p_2(
                                "Expected to be called on the main thread, but was " +
                                    (Thread.currentThread().name ?: "unknown")
                            )
                        )
                    }
                }
                val pending = processor.a
                // Until an r3.i event installs a target in processor.b, r3.h_2 payloads are queued
                // in processor.a. Installing the target replays the queue into it and then clears
                // the queue, so no payload is delivered twice.
                if (event is r3.h_2) {
                    val target = processor.b
                    if (target != null) {
                        target.e(event.a)
                    } else {
                        pending.add(event.a)
                    }
                } else if (event is r3.g) {
                    val target = processor.b
                    if (target != null) {
                        val provider = target.i as (() -> Any?)?
                        if (provider != null) {
                            val next = provider.invoke() as r3.k_2?
                            if (next != null) {
                                val holder = target.b as com.google.firebase.messaging.s_2
                                val previous = holder.b as r3.k_2
                                holder.m(next.a())
                                holder.b = next
                                target.f(next, previous)
                            }
                        }
                    }
                } else {
                    if (event !is r3.i) {
                        // Any event other than r3.h_2, r3.g or r3.i throws A8.w_2.
                        throw A8.w_2(0)
                    }
                    val target = event.a
                    processor.b = target
                    for (item in pending) {
                        target.e(item)
                    }
                    pending.clear()
                }
                Unit
            }
            9 -> {
                val query = p1 as String
                val viewModel = receiver as ProductSearchViewModel
                // isBlank is also true for whitespace-only text, so "  " clears the search.
                // Otherwise the query is stored first and the trigger fires afterwards.
                if (query.isBlank()) {
                    viewModel.clearSearch()
                } else {
                    viewModel.state.update { it.copy(query = query) }
                    viewModel.searchTrigger.trigger()
                }
                Unit
            }
            10 -> {
                val product = p1 as Product
                val viewModel = receiver as ProductSearchViewModel
                // The added copy always has quantity 1, whatever quantity the given product
                // carries, and an empty list goes as the second argument.
                val single = Product.copyWithQuantity(1, product)
                viewModel.cart.add(single, emptyList<Any?>())
                Unit
            }
            11 -> {
                val focused = p1 as Boolean
                val node = receiver as s.j_2
                // Gaining focus only calls node.R0. Losing focus hands every Press stored in
                // node.B, with the node, to H_2.A, but only when node.q is non-null; node.B's a()
                // and node.S0 run either way.
                if (focused) {
                    node.R0()
                } else {
                    val interactionSource = node.q
                    val pressInteractions = node.B
                    if (interactionSource != null) {
                        val values = pressInteractions.c
                        val metadata = pressInteractions.a
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var i = 0
                            while (true) {
                                var slot = metadata[i]
                                // Skip groups in which no slot is occupied.
                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // Every group except the last scans 8 slots. At i ==
                                    // lastIndex, (i - lastIndex).inv() is -1, and its sign bit
                                    // makes groupSize 8 - 1 = 7 (e.g. i = 3, lastIndex = 3); the
                                    // short group also ends the loop.
                                    val groupSize = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until groupSize) {
                                        // A control byte below 128 marks an occupied slot, whose
                                        // value sits at index i * 8 + j; shifting right by 8 moves
                                        // to the next byte.
                                        if ((slot and 0xffL) < 128L) {
                                            val press = values[(i shl 3) + j] as androidx.compose.foundation.interaction.PressInteraction.Press
                                            H_2.A(node.z0(), null, null, s.e_2(node, press, null), 3)
                                        }
                                        slot = slot shr 8
                                    }
                                    if (groupSize != 8) {
                                        break
                                    }
                                }
                                if (i == lastIndex) {
                                    break
                                }
                                i++
                            }
                        }
                    }
                    pressInteractions.a()
                    node.S0()
                }
                Unit
            }
            // These ids return receiver.equals(p1) as a Boolean instead of Unit.
            12, 13, 14, 15, 16 -> receiver.equals(p1)
            17 -> {
                val suggestion = p1 as Suggestion
                val viewModel = receiver as AddressSearchViewModel
                // Only AddressSuggestion is handled; any other Suggestion type is ignored.
                val address = suggestion as? AddressSuggestion
                if (address != null) {
                    val input = viewModel.input
                    val onSelected = viewModel.onSelected
                    // A complete address goes to onSelected. Otherwise its text replaces the input
                    // with the cursor at the end, e.g. a 7-character text gets TextRange(7, 7).
                    if (address.isComplete) {
                        onSelected.invoke(address)
                    } else {
                        val text = address.text
                        input.onValueChange(TextFieldValue(text, TextRange(text.length, text.length)))
                    }
                }
                Unit
            }
            18 -> {
                (receiver as AddressInput).onValueChange(p1 as TextFieldValue)
                Unit
            }
            19 -> {
                val suggestion = p1 as Suggestion
                val component = receiver as CitySearchComponent
                val city = suggestion as? CitySuggestion
                if (city != null) {
                    // A non-city suggestion is ignored. A city gets a SelectCityJob with
                    // IndexedAction(26, component) as its callback, handed to H_2.A together with
                    // the view model's scope.
                    val onSelected = IndexedAction(26, component)
                    val viewModel = component.viewModel
                    val job = SelectCityJob(viewModel, city, onSelected, null)
                    H_2.A(viewModel.scope, null, null, job, 3)
                }
                Unit
            }
            else -> {
                // The whole TextFieldValue, selection included, becomes the query, and a search is
                // then triggered.
                val value = p1 as TextFieldValue
                val viewModel = receiver as ViewModel
                viewModel.state.update { it.copy(query = value) }
                viewModel.searchTrigger.trigger()
                Unit
            }
        }
    }
}
