/*
 * Replaces selectedSubcategory in the view model's state, leaving the other fields as they are.
 */
package app.home

import category.Category

internal class SelectSubcategoryCoroutine(
    private val model: HomeComponent,
    private val subcategory: Category
) {
    suspend fun invokeSuspend() {
        val state = model.viewModel.state
        var value: HomeState
        // Retries until compareAndSet wins, so a concurrent state change is never overwritten.
        do { value = state.value } while (!state.compareAndSet(value, value.copy(selectedSubcategory = subcategory)))
    }
}
