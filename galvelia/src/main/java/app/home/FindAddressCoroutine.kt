/*
 * Finds the first item from store.runLocked() whose productUuid equals key and passes index and
 * that item's uuid to store.updateQuantity.
 */
package app.home

internal class FindAddressCoroutine(
    private val controller: SessionViewModel,
    private val index: Int,
    private val key: String,
    private val completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; invoke only delegates to invokeSuspend.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invokeSuspend()
    val store = controller.preferences
    suspend fun invokeSuspend() {

        val res = store.runLocked()
        // first throws NoSuchElementException when no item matches key.
        res.items.first { it.productUuid == key }.let { store.updateQuantity(index, it.uuid) }
        
    }
}
