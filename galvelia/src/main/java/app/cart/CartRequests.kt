package app.cart

import app.model.SetDataParams
import cart.models.CartResponse
import cart.models.ModifierRequest

// The cart requests as the cart controller's queue (PageSyncJob) sends them; each answers the cart.

/** Adds [quantity] of the product with its modifiers (each uuid sent once per its quantity). */
suspend fun ServiceHolder.add(productUuid: String, quantity: Int, modifiers: List<ModifierRequest>): CartResponse =
    AddToCartTask(productUuid, quantity, ArrayList(modifiers.flatMap { m -> List(m.quantity) { m.uuid } }), this).invokeSuspend()

/** Sets a line's quantity (0 removes it). */
suspend fun ServiceHolder.setCount(cartItemUuid: String, quantity: Int): CartResponse =
    CartItemUpdater(this, cartItemUuid, quantity).update()

/** Sends the checkout data. */
suspend fun ServiceHolder.setData(params: SetDataParams): CartResponse = CartDataSetter(this, params).setData()

suspend fun ServiceHolder.load(): CartResponse = GetCartTask(this).invokeSuspend()
