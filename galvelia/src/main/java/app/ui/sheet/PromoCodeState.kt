/*
 * Immutable promo-code state: entered code, loading flag, error flag and nullable error text.
 */
package app.ui.sheet

data class PromoCodeState(
    val promoCodeValue: String,
    val isError: Boolean,
    val isLoading: Boolean,
    val textError: String?
)
