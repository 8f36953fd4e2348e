/*
 * Opens one fixed page through the loader of the component it was built with, each time it is
 * invoked.
 */
package loyalty

import app.coroutines.ViewScope

internal class LoyaltyLoadAction(
    private val component: LoyaltyProgramComponent,
) {
    suspend operator fun invoke(scope: ViewScope) {
        component.loader.open("https://shop.example/category/programma-loyalnosti")
    }
}
