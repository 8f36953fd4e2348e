/*
 * Pairs an active item with its back stack; the lazy index is sized one past the back stack.
 */
package app.nav.stack

import app.checkout.LambdaDispatcher
import app.nav.items.ActiveItem
import app.nav.items.LazyIndex

data class ChildStack<T : Any>(
    val active: ActiveItem<T>,
    val backStack: List<T>,
) {
    val indexLookup =
        LazyIndex<T>(this.backStack.size + 1, LambdaDispatcher(21, this))
}
