/*
 * Callback that pushes a screen onto the profile stack. Type 0 casts its argument to DocumentItem
 * and opens its details; any other type casts it to a String order uuid and opens that order's
 * status.
 */
package app.profile2

import documents.DocumentItem
import product.ComponentArgs as DocumentArgs
import com.arkivanov.decompose.router.stack.pushNew

class DocumentHandler(private val owner: ProfileComponent, private val type: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (type) {
            0 -> {
                val document = it as DocumentItem
                owner.navigation.pushNew(
                    DocumentDetails(DocumentArgs(document.url, document.title))
                )
            }
            else -> {
                val orderUuid = it as String
                owner.navigation.pushNew(OrderStatus(orderUuid))
            }
        }
    }
}
