/*
 * A supplier that runs a ModifierRequestResponse callback when invoked. Constructor argument order
 * selects the kind. (action, state) gives kind 0, which always runs the action; (state, action)
 * gives kind 1.
 */
package app.ui7

import app.nutrition.ModifierRequestResponse
import functions.Callback
import functions.Supplier

class ActionRunner private constructor(
    private val kind: Int,
    private val state: ModifierRequestResponse,
    private val action : Callback<ModifierRequestResponse>
) : Supplier<Unit> {

    constructor(action: Callback<ModifierRequestResponse>, state: ModifierRequestResponse)
            : this(0, state, action)

    constructor(state: ModifierRequestResponse, action: Callback<ModifierRequestResponse>)
            : this(1, state, action)

    // Kind 1 skips the action while the product is marked disabled
    override fun invoke() {
        when (kind) {
            0 -> action(state)
            else -> { val response = state
                // A null product counts as not in the stop list, so the action runs.
                if (!(response.product?.isInStopList ?: false)) {
                    action(response)
                }
            }
        }
    }

}
