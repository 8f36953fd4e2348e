/*
 * Reacts to a chosen product by adding a stack transformation, paired with a completion callback,
 * to the component's stackSource; kind picks which pair is used.
 */
package productdetails.childconfig

import functions.Callback
import app.nutrition.ModifierRequestResponse

internal class ProductSelectionLambda(
    private val component: ProductComponentImpl,
    private val kind: Int
) : Callback<ModifierRequestResponse> {

    override fun invoke(value: ModifierRequestResponse) {
        // Any kind above 2 repeats kind 0 with ListStackLambda(5) and dispatcher kind 1, which
        // ListStackLambda and ProductSelectedDispatcher treat the same as 4 and 0.
        when (kind) {
            // Kind 0 keeps only the first stack entry through ListStackLambda(4), then hands the
            // product to the active modifiers screen.
            0 -> component.stackSource.addTransformer(
                ListStackLambda(4),
                ProductSelectedDispatcher(component, value, 0)
            )

            // Kinds 1 and 2 pass a ComboProductDetails to ChildConfigTransformer, with canSelect
            // false for 1 and true for 2.
            1 -> component.stackSource.addTransformer(
                ChildConfigTransformer(
                    ComboProductDetails(value, false),
                    0
                ),
                StackDiffLogger(
                    4
                )
            )

            2 -> component.stackSource.addTransformer(
                ChildConfigTransformer(
                    ComboProductDetails(value, true),
                    1
                ),
                StackDiffLogger(
                    8
                )
            )

            else -> component.stackSource.addTransformer(
                ListStackLambda(5),
                ProductSelectedDispatcher(component, value, 1)
            )
        }

    }
}
