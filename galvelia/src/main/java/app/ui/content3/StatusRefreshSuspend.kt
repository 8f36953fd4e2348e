/*
 * Refreshes an order by calling the view model's openUseCase with its id.
 */
package app.ui.content3

class StatusRefreshSuspend(
    private val repository: ContentViewModel,
    private val orderId: String,
) {
    public suspend fun refresh() {
        repository.openUseCase.open(orderId)
    }
}
