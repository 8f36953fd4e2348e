/*
 * Implements ProductDepsN by building a ScreenComponent from the given context, arguments and
 * supplier, passing each through unchanged.
 */
package app.component

import com.arkivanov.decompose.ComponentContext
import functions.Supplier
import product.ComponentArgs
import brands.ProductDepsN
import ui.component.ScreenComponent

class ComponentFactory : ProductDepsN {

    /**
     * Each call constructs a new ScreenComponent, and the star-projected Supplier accepts a
     * supplier of any element type.
     */
    override fun create(
        componentContext: ComponentContext,
        args: ComponentArgs,
        supplier: Supplier<*>
    ): ScreenComponent =
        ScreenComponent(
            componentContext,
            args,
            supplier,
        )
}
