/*
 * Handles a half-replacement event for the component, and kind decides how the two untyped
 * arguments are cast and used. Kind 0 builds a ChangeProduct from a modifier list and the current
 * choice. Kind 1 swaps one half of the two-entry selection in cardDeps.state before passing a
 * PizzaHalfConstructor on. Other kinds either reset the selection from a list or swap one half.
 * Every branch ends by adding a transformer and a StackDiffLogger to stackSource.
 */
package productdetails.childconfig

import app.actions.KindCallback
import functions.BiCallback
import app.nutrition.ModifierRequestResponse
import firstlaunch.ListArgsMapper
import app.side.Item

internal class ReplaceHalfLambda(
    private val component: ProductComponentImpl,
    private val kind: Int
) : BiCallback<Any?, Any?> {

    override fun invoke(item: Any?, replaceHalf: Any?) {

        when (kind) {
            0 -> {
                // For kind 0, callers must pass the modifier list first and the selected modifier
                // second.
                val productList = item as List<ModifierRequestResponse>
                val selectedProduct = replaceHalf as ModifierRequestResponse
                component.stackSource.addTransformer(
                    KindCallback(
                        22,
                        ChangeProduct(
                            selectedModifier =
                                selectedProduct,
                            modifierList = productList
                        )
                    ), StackDiffLogger(
                        2
                    )
                )
            }

            1 -> {
                val item = item as Item
                val replaceHalf = replaceHalf as ModifierRequestResponse
                // The state must hold at least two entries, index 0 for the left half and index 1
                // for the right, because both are read without a size check.
                val state = component.cardDeps.state
                // Retry until the new selection is stored over an unchanged value
                do {
                    // compareAndSet compares against the list read at the top of this pass, so a
                    // concurrent write makes it fail and the pair is rebuilt from the fresh value.
                    val currentModifiers =
                        state.value
                    val newSelection =
                        when (item) {
                            // Example: state [A, B] with Item.LEFT and replaceHalf C stores [C,
                            // B]; Item.RIGHT would store [A, C].
                            Item.LEFT -> listOf(
                                replaceHalf,
                                currentModifiers[1]
                            )

                            Item.RIGHT -> listOf(
                                currentModifiers[0],
                                replaceHalf
                            )
                        }
                } while (!state.compareAndSet(
                        currentModifiers,
                        newSelection
                    )
                )
                // Added only after the loop, so the state already holds the new pair when this
                // transformer is queued.
                component.stackSource.addTransformer(
                    KindCallback(
                        23,
                        PizzaHalfConstructor(
                            item
                        )
                    ), StackDiffLogger(
                        3
                    )
                )

            }

            else -> {
                val item = item as Item?
                val replaceHalf = replaceHalf as List<ModifierRequestResponse>
                if (item == null) {
                    val state = component.cardDeps.state
                    // With no side given, the selection is set to at most the first two list
                    // entries, without a retry loop.
                    state.value = replaceHalf.take(2)
                    component.stackSource.addTransformer(
                        KindCallback(24, NoneChildConfig),
                        StackDiffLogger(6)
                    )

                } else {
                    val state = component.cardDeps.state
                    // Retry until the new selection is stored over an unchanged value
                    do {
                        val currentModifiers =
                            state.value
                        val newSelection =
                            when (item) {
                                // Only replaceHalf[0] is read, so the list must not be empty.
                                Item.LEFT -> listOf(
                                    replaceHalf[0],
                                    currentModifiers[1]
                                )

                                Item.RIGHT -> listOf(
                                    currentModifiers[0],
                                    replaceHalf[0]
                                )
                            }
                    } while (!state.compareAndSet(
                            currentModifiers,
                            newSelection
                        )
                    )
                    component.stackSource.addTransformer(
                        ListArgsMapper(
                            1, arrayOf<ChildConfig>(
                                NoneChildConfig
                            )
                        ), StackDiffLogger(7)
                    )
                }

            }
        }

    }
}
