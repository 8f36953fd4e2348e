/*
 * After a stack change, passes the stored product to the active child when it is a
 * ProductModifiersComponent and does nothing otherwise; both stack arguments and kind go unused.
 */
package productdetails.childconfig

import functions.BiCallback
import app.nutrition.ModifierRequestResponse
import app.productscreen.ProductModifiersComponent
import com.arkivanov.decompose.router.stack.ChildStack

internal class ProductSelectedDispatcher(
    private val component: ProductComponentImpl,
    private val product: ModifierRequestResponse,
    private val kind: Int
) : BiCallback<Any?, Any?> {

    override fun invoke(newStack: Any?, oldStack: Any?) {
        (component.childStack.current as ChildStack<*, *>).active.instance
            .let { it as? ProductModifiersComponent }
            ?.selectProduct(product)

    }
}
