package app.cart

import app.model.menu.CardType
import app.model.menu.CartItem
import app.model.menu.ModifierItem
import app.model.menu.Product
import cart.models.CartItemModifierResponse
import cart.models.CartItemResponse
import cart.models.ProductResponse

/**
 * A cart line as the screens show it. Missing optional values become empty or zero; a modifier
 * with no old cost keeps its cost as the old one.
 */
internal fun CartItemResponse.toCartItem(): CartItem = CartItem(
    uuid = uuid,
    productUuid = productUuid,
    quantity = quantity,
    cost = cost,
    totalCost = totalCost,
    oldCost = oldCost,
    product = product.toProduct(quantity),
    modifiers = modifiers.orEmpty().map { it.toModifierItem() },
    isInStopList = isInStopList,
    maxFreeQuantity = maxFreeQuantity,
    isPromo = isPromo ?: false,
)

/** The product of a cart line, with the line's quantity; an unknown card type is a simple card. */
internal fun ProductResponse.toProduct(quantity: Int): Product = Product(
    uuid = uuid,
    title = title,
    description = description.orEmpty(),
    price = price,
    oldPrice = oldPrice,
    weight = weight,
    calorie = calorie,
    joule = joule,
    protein = protein,
    fat = fat,
    carbohydrate = carbohydrate,
    spiciness = spiciness ?: 0,
    imageUrl = imageUrl,
    cardType = CardType.entries.firstOrNull { it.name.equals(cardType, ignoreCase = true) } ?: CardType.Simple,
    badge = badge.orEmpty(),
    isInStopList = isInStopList,
    hasModifiers = hasModifiers,
    quantity = quantity,
)

internal fun CartItemModifierResponse.toModifierItem(): ModifierItem = ModifierItem(
    uuid = uuid,
    productUuid = productUuid,
    title = title,
    quantity = quantity,
    cost = cost,
    totalCost = totalCost,
    oldCost = oldCost ?: cost,
)
