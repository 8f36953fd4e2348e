package ru.talneno.`as`.presentation.models.cart

/**
 * What the cart products screen shows: the progress bar while loading, the "cart is empty" panel
 * for an empty cart, otherwise the list.
 */
enum class CartViewState(
    val progressBarVisible: Boolean,
    val cartVisible: Boolean,
    val emptyVisible: Boolean
) {
    IS_LOADING(progressBarVisible = true, cartVisible = false, emptyVisible = false),
    IS_EMPTY(progressBarVisible = false, cartVisible = false, emptyVisible = true),
    DEFAULT(progressBarVisible = false, cartVisible = true, emptyVisible = false)
}
