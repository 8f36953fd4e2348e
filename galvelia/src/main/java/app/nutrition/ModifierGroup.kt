package app.nutrition

import app.model.menu.CardType
import app.model.menu.Product
import kotlin.math.roundToInt

/** A modifier group of the product card, as product/get returns it. */
typealias ModifierGroup = ModifiersGroupRequestResponse

/** The product the card shows, as product/get returns it. */
typealias ModifierProduct = ProductRequestResponse

/** 1: the group's modifier replaces the product (one is chosen from the start); 0: modifiers added to it. */
val ModifierGroup.type: Int get() = replaceProduct

/** The group's modifiers, as the product card's grid reads them. */
val ModifierGroup.items: List<ModifierRequestResponse> get() = modifiers

/** How many modifiers of the group are chosen from the start. */
val ModifierGroup.count: Int get() = minQuantity

val ProductRequestResponse.isOutOfStock: Boolean get() = isInStopList

/** The product's weight, by which its nutrition values (per 100) are weighted. */
val ProductRequestResponse.quantity: Int? get() = weight.roundToInt()

/** The card's product as the cart takes it (one of it); an unknown card type is a simple card. */
fun ProductRequestResponse.toProduct(): Product = Product(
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
    quantity = 1,
)
