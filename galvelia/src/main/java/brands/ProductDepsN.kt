package brands

import com.arkivanov.decompose.ComponentContext
import component.RenderableComponent
import functions.Supplier
import product.ComponentArgs

/**
 * The document viewer's factory (app.component.ComponentFactory), one of AppComponent's
 * dependencies: the profile opens its documents and receipts through it, and the order status
 * holds it for the receipt.
 */
interface ProductDepsN {
    fun create(componentContext: ComponentContext, args: ComponentArgs, supplier: Supplier<*>): RenderableComponent
}
