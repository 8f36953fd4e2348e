package app.model

/**
 * The cart's promo block (title, description, actionId) stands in app.cart2 as CartViewPromoInfo.
 */
typealias PromoInfo = app.cart2.CartViewPromoInfo
