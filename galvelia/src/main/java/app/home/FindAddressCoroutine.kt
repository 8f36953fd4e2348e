package app.home

internal class FindAddressCoroutine(
    private val controller: SessionViewModel,
    private val index: Int,
    private val key: String
) {
    val store = controller.preferences
    suspend fun invokeSuspend() {

        val res = store.fetchItemList()
        // first throws NoSuchElementException when no item matches key.
        res.items.first { it.productUuid == key }.let { store.updateQuantity(index, it.uuid) }
        
    }
}
