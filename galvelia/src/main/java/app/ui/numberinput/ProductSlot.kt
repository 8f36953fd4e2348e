/*
 * Adapts a two-argument content function to call shapes chosen by variant. Variant 0 runs it as
 * composable content with a skip check. Variants 1 and 2 run the same code, passing a Product's
 * uuid and an index to it.
 */
package app.ui.numberinput

import app.model.menu.Product

class ProductSlot(private val content: (Any?, Any?) -> Any?, private val variant: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                // The body is skipped only when the low two bits equal 2 and composer.skipping is true.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // content receives the Composer and 0 as its second argument.
                    content.invoke(composer, 0)
                }
                return Unit
            }

            1 -> {
                val product = p1 as Product
                val index = (p2 as Number).toInt()
                content.invoke(product.uuid, index)
                return Unit
            }

            else -> {
                val product = p1 as Product
                val index = (p2 as Number).toInt()
                content.invoke(product.uuid, index)
                return Unit
            }
        }
    }
}
