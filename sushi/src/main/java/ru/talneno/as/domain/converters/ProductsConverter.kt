/*
 * Turns the server's menu, favorites, cart lines, product info and prepared order into
 * RecyclerProduct and menu models for the screens, and turns the menu response into rows for the
 * local database. The menu goes from GetMainMenuResponse through toMenuLocalModel, which joins
 * component and filter titles into one text with LIST_SEPARATOR. It then goes to
 * toRecyclerMainMenuModel, which splits those titles back, folds product versions into their main
 * product and builds the category tree. Product info becomes a ProductInfoModel, whose modifier
 * groups are then split into the replacement group and the add-on groups. The functions share only
 * the separator constant.
 */
@file:JvmName("ProductsConverterKt")

package ru.talneno.`as`.domain.converters

import ru.talneno.`as`.data.entities.local.BadgeEntity
import ru.talneno.`as`.data.entities.local.CartEntity
import ru.talneno.`as`.data.entities.remote.response.cart.PrepareResponse
import ru.talneno.`as`.data.entities.local.CategoryProductsEntity
import ru.talneno.`as`.data.entities.local.MenuLocalModel
import ru.talneno.`as`.data.entities.local.ProductEntity
import ru.talneno.`as`.data.entities.local.ProductLocalModel
import ru.talneno.`as`.data.entities.local.ProductTagEntity
import ru.talneno.`as`.data.entities.remote.response.BaseResponse
import ru.talneno.`as`.data.entities.remote.response.menu.GetMainMenuResponse
import ru.talneno.`as`.data.entities.remote.response.menu.ProductInfoResponse
import ru.talneno.`as`.data.entities.remote.response.more.favorite.FavoriteResponse
import ru.talneno.`as`.domain.data.models.menu.ProductInfoModel
import ru.talneno.`as`.presentation.models.menu.BadgeModel
import ru.talneno.`as`.presentation.models.menu.MainMenuModel
import ru.talneno.`as`.presentation.models.menu.ProductDetailsModel
import ru.talneno.`as`.presentation.models.menu.ProductTagsModel
import ru.talneno.`as`.presentation.models.menu.RecyclerMainMenuItem
import ru.talneno.`as`.presentation.models.menu.RecyclerMenuFilterItemModel
import ru.talneno.`as`.presentation.models.menu.RecyclerModifierGroupModel
import ru.talneno.`as`.presentation.models.menu.RecyclerModifierModel
import ru.talneno.`as`.presentation.models.menu.RecyclerProduct

/** Separator of the component and filter titles that a local row keeps in one text column. */
private const val LIST_SEPARATOR = ";"

/**
 * Reverses the joinToString of toMenuLocalModel, so "a;b" gives ["a", "b"]. An empty text gives an
 * empty list, since splitting "" would return one empty string.
 */
private fun String.splitList(): List<String> = if (isEmpty()) emptyList() else split(LIST_SEPARATOR)

/** "250 гр." for a weight of 250.4; "" when there is no weight. */
private fun Double?.toWeightText(): String = this?.let { "${Math.round(it)} гр." }.orEmpty()

/**
 * Returns null only when all five figures are null or empty, which covers both a missing server
 * value and the "" a local row stores for it. Otherwise each figure that is not a number becomes
 * null on its own. For example, calorie "250" with the rest "" gives Nutrients(250.0, null, null,
 * null, null).
 */
private fun nutrientsOf(
    calorie: String?,
    joule: String?,
    protein: String?,
    fat: String?,
    carbohydrate: String?
): RecyclerProduct.Nutrients? =
    if (listOf(calorie, joule, protein, fat, carbohydrate).all { it.isNullOrEmpty() }) null
    else RecyclerProduct.Nutrients(
        calorie?.toDoubleOrNull(),
        joule?.toDoubleOrNull(),
        protein?.toDoubleOrNull(),
        fat?.toDoubleOrNull(),
        carbohydrate?.toDoubleOrNull()
    )

/**
 * A product of the menu response. Missing text becomes "", a missing or non-numeric id 0.
 */
fun GetMainMenuResponse.ProductResponse.toRecyclerProduct(
    categoryId: Long,
    menu: String,
    isAnalog: Boolean = false
): RecyclerProduct = RecyclerProduct(
    id = id?.toLongOrNull() ?: 0L,
    productId = id.orEmpty(),
    title = title.orEmpty(),
    info = info.orEmpty(),
    price = price ?: 0.0,
    weight = weight?.toDoubleOrNull(),
    weightStr = weight?.toDoubleOrNull().toWeightText(),
    nutrients = nutrientsOf(calorie, joule, protein, fat, carbohydrate),
    amount = amount.orEmpty(),
    imageUrl = imageUrl.orEmpty(),
    productComponents = productComponents.orEmpty().mapNotNull { it.title },
    badges = badge.orEmpty().map { BadgeModel(it.title.orEmpty(), it.backgroundColor) },
    versionOf = versionOf,
    tags = productTags.orEmpty().map {
        // A tag id that is not a number becomes 0, so several such tags share id 0.
        // toProductDetailsModel then keeps only the first of them in allTags.
        ProductTagsModel(it.id?.toLongOrNull() ?: 0L, it.title.orEmpty(), it.typeId.orEmpty())
    },
    categoryId = categoryId,
    menu = menu,
    otherProductOptions = emptyList(),
    useModifiers = useModifiers ?: false,
    parentId = null,
    uuid = uuid.orEmpty(),
    replaces = null,
    modifiersGroups = emptyList(),
    isAnalog = isAnalog
)

fun ProductLocalModel.toRecyclerProduct(): RecyclerProduct = productEntity.run {
    RecyclerProduct(
        id = productId,
        productId = productId.toString(),
        title = title,
        info = info,
        price = price,
        weight = weight.toDoubleOrNull(),
        weightStr = weight.toDoubleOrNull().toWeightText(),
        nutrients = nutrientsOf(calorie, joule, protein, fat, carbohydrate),
        amount = amount,
        imageUrl = imageUrl,
        productComponents = productComponents.splitList(),
        badges = badge.map { BadgeModel(it.title, it.backgroundColor) },
        versionOf = versionOf,
        tags = productTags.map { ProductTagsModel(it.productTagId.toLongOrNull() ?: 0L, it.title, it.typeId) },
        categoryId = categoryId,
        menu = menu,
        otherProductOptions = emptyList(),
        useModifiers = useModifiers,
        parentId = null,
        isFavorite = isFavorite,
        uuid = uuid,
        replaces = null,
        modifiersGroups = emptyList()
    )
}

/**
 * Maps each row in order; versions are not grouped here, unlike in toRecyclerMainMenuModel.
 */
fun List<ProductLocalModel>.toRecyclerProducts(): List<RecyclerProduct> = map { it.toRecyclerProduct() }

/**
 * A cart line shown as a product: price is the line's total cost, the count the line's quantity.
 */
fun CartEntity.toRecyclerProduct(): RecyclerProduct = RecyclerProduct(
    id = productId.toLongOrNull() ?: 0L,
    productId = productId,
    title = name.orEmpty(),
    info = "",
    price = totalCost?.toDoubleOrNull() ?: cost?.toDoubleOrNull() ?: 0.0,
    weight = weight?.toDoubleOrNull(),
    weightStr = weight?.toDoubleOrNull().toWeightText(),
    nutrients = null,
    amount = "",
    imageUrl = imageUrl.orEmpty(),
    productComponents = emptyList(),
    badges = emptyList(),
    versionOf = null,
    tags = emptyList(),
    categoryId = 0L,
    menu = "",
    otherProductOptions = emptyList(),
    useModifiers = !modifierId.isNullOrEmpty(),
    countInCart = count,
    parentId = parentId,
    uuid = productId,
    replaces = null,
    modifiersGroups = emptyList(),
    modifiersId = modifierId,
    isBlocked = isStopped,
    cartItem = this
)

/**
 * A product from the favorites list is always marked favorite. It has no components, badges, tags
 * or versions, and its menu is "". Its category id is parsed from text, with 0 for a non-number.
 */
fun FavoriteResponse.toRecyclerProduct(): RecyclerProduct = RecyclerProduct(
    id = id?.toLongOrNull() ?: 0L,
    productId = id.orEmpty(),
    title = title.orEmpty(),
    info = info.orEmpty(),
    price = price ?: 0.0,
    weight = weight?.toDoubleOrNull(),
    weightStr = weight?.toDoubleOrNull().toWeightText(),
    nutrients = nutrientsOf(calorie, joule, protein, fat, carbohydrate),
    amount = amount.orEmpty(),
    imageUrl = imageUrl.orEmpty(),
    productComponents = emptyList(),
    badges = emptyList(),
    versionOf = null,
    tags = emptyList(),
    categoryId = categoryId?.toLongOrNull() ?: 0L,
    menu = "",
    otherProductOptions = emptyList(),
    useModifiers = useModifiers ?: false,
    parentId = null,
    isFavorite = true,
    uuid = uuid.orEmpty(),
    replaces = null,
    modifiersGroups = emptyList()
)

/**
 * Categories with their products as the local database keeps them; a category's menu is its
 * name. Badges and tags are tied to the product by its numeric id.
 */
fun List<GetMainMenuResponse>.toMenuLocalModel(): List<MenuLocalModel> = map { category ->
    val categoryId = category.id?.toLongOrNull() ?: 0L
    // Filter titles that are null are dropped and the rest are joined, so "Spicy" and "Vegan"
    // become "Spicy;Vegan". Missing lft, rgt and level become 0.
    MenuLocalModel(
        category = CategoryProductsEntity(
            categoryId = categoryId,
            name = category.name.orEmpty(),
            filters = category.filters.orEmpty().mapNotNull { it.title }.joinToString(LIST_SEPARATOR),
            imageUrl = category.imageUrl,
            lft = category.lft ?: 0,
            rgt = category.rgt ?: 0,
            level = category.level ?: 0
        ),
        products = category.products.orEmpty().map { product ->
            val productId = product.id?.toLongOrNull() ?: 0L
            // The product row and its badge and tag rows all use the numeric product id, so all
            // products whose ids are not numbers share id 0. Every product is written with
            // isFavorite false and with its category's name as menu.
            ProductLocalModel(
                productEntity = ProductEntity(
                    productId = productId,
                    categoryId = categoryId,
                    title = product.title.orEmpty(),
                    info = product.info.orEmpty(),
                    price = product.price ?: 0.0,
                    weight = product.weight.orEmpty(),
                    calorie = product.calorie.orEmpty(),
                    joule = product.joule.orEmpty(),
                    protein = product.protein.orEmpty(),
                    fat = product.fat.orEmpty(),
                    carbohydrate = product.carbohydrate.orEmpty(),
                    amount = product.amount.orEmpty(),
                    menu = category.name.orEmpty(),
                    imageUrl = product.imageUrl.orEmpty(),
                    productComponents = product.productComponents.orEmpty().mapNotNull { it.title }
                        .joinToString(LIST_SEPARATOR),
                    versionOf = product.versionOf,
                    isFavorite = false,
                    useModifiers = product.useModifiers ?: false,
                    uuid = product.uuid.orEmpty()
                ),
                badge = product.badge.orEmpty().map {
                    // A missing background color is stored as "", while the response path passes
                    // it on as it comes.
                    BadgeEntity(productId = productId, title = it.title.orEmpty(), backgroundColor = it.backgroundColor.orEmpty())
                },
                productTags = product.productTags.orEmpty().map {
                    // The tag id stays text here; the local-row toRecyclerProduct parses it, with
                    // 0 for a non-number.
                    ProductTagEntity(
                        productId = productId,
                        productTagId = it.id.orEmpty(),
                        title = it.title.orEmpty(),
                        typeId = it.typeId.orEmpty()
                    )
                }
            )
        }
    )
}

/**
 * The menu as the screens show it. Categories form a nested set (lft/rgt/level): items are the
 * categories that hold products, in lft order; categoriesTree holds the top-level categories,
 * each with its direct subcategories. A top-level category without subcategories is its own
 * single subcategory, so the category screen lists its products.
 */
fun List<MenuLocalModel>.toRecyclerMainMenuModel(): MainMenuModel {
    // Sorting by lft puts categories in nested-set order, each parent before its children.
    // Versions are grouped only within one category's products, so a version whose main product
    // sits in another category stays a product of its own. lastProductIndex is -1 for a category
    // without products.
    val all = sortedBy { it.category.lft }.map { local ->
        val products = local.products.map { it.toRecyclerProduct() }.withVersionsGrouped()
        RecyclerMainMenuItem(
            id = local.category.categoryId,
            name = local.category.name,
            imageUrl = local.category.imageUrl.orEmpty(),
            filters = local.category.filters.splitList(),
            subCategories = emptyList(),
            products = products,
            lastProductIndex = products.lastIndex,
            isSelected = false,
            lft = local.category.lft,
            rgt = local.category.rgt,
            level = local.category.level
        )
    }
    // The smallest level present counts as top level. For an empty list it is null, no level
    // equals it, and the tree is empty.
    val topLevel = all.minOfOrNull { it.level }
    val tree = all.filter { it.level == topLevel }.map { parent ->
        parent.copy(subCategories = all.filter {
            // A direct subcategory is exactly one level deeper and lies strictly inside the
            // parent's lft..rgt range. For a parent with lft 1, rgt 10 and level 0, a category
            // with lft 2, rgt 5 and level 1 qualifies, but one at level 2 does not. The
            // subcategories' own subCategories stay empty.
            it.level == parent.level + 1 && it.lft > parent.lft && it.rgt < parent.rgt
        }.ifEmpty { listOf(parent) })
    }
    // items leaves out categories without products, while categoriesTree keeps them; items holds
    // subcategories and top-level categories alike.
    return MainMenuModel(items = all.filter { it.products.isNotEmpty() }, categoriesTree = tree)
}

/**
 * Goes through the local-row form, so the same splitting, grouping and tree rules apply, and every
 * product comes out as not favorite.
 */
fun BaseResponse<List<GetMainMenuResponse>>.toRecyclerMainMenuModel(): MainMenuModel =
    data.toMenuLocalModel().toRecyclerMainMenuModel()

/**
 * Text figures that are not numbers become null; missing text "", a missing price 0.
 */
fun ProductInfoResponse.toProductInfoModel(): ProductInfoModel = ProductInfoModel(
    id = id.orEmpty(),
    title = title.orEmpty(),
    price = price ?: 0.0,
    weight = weight?.toDoubleOrNull(),
    calorie = calorie?.toDoubleOrNull(),
    joule = joule?.toDoubleOrNull(),
    protein = protein?.toDoubleOrNull(),
    fat = fat?.toDoubleOrNull(),
    carbohydrate = carbohydrate?.toDoubleOrNull(),
    isFavorite = isFavorite ?: false,
    imageUrl = imageUrl.orEmpty(),
    modifierGroups = modifierGroups.orEmpty().map { group ->
        ProductInfoModel.ModifierGroup(
            id = group.id.orEmpty(),
            name = group.name.orEmpty(),
            replaceProduct = group.replaceProduct.orEmpty(),
            useModifierPrice = group.useModifierPrice.orEmpty(),
            minQuantity = group.minQuantity ?: 0,
            maxQuantity = group.maxQuantity ?: 0,
            modifiers = group.modifiers.orEmpty().map { modifier ->
                ProductInfoModel.Modifier(
                    id = modifier.id.orEmpty(),
                    name = modifier.name.orEmpty(),
                    product = modifier.product?.toProductModel(),
                    minQuantity = modifier.minQuantity ?: 0,
                    maxQuantity = modifier.maxQuantity ?: 0,
                    price = modifier.price ?: 0.0
                )
            }
        )
    }
)

/**
 * The product a modifier stands for, with the same defaults as toProductInfoModel but no modifier
 * groups, so nesting stops at one level.
 */
private fun ProductInfoResponse.toProductModel(): ProductInfoModel.ProductModel = ProductInfoModel.ProductModel(
    id = id.orEmpty(),
    title = title.orEmpty(),
    price = price ?: 0.0,
    weight = weight?.toDoubleOrNull(),
    calorie = calorie?.toDoubleOrNull(),
    joule = joule?.toDoubleOrNull(),
    protein = protein?.toDoubleOrNull(),
    fat = fat?.toDoubleOrNull(),
    carbohydrate = carbohydrate?.toDoubleOrNull(),
    isFavorite = isFavorite ?: false,
    imageUrl = imageUrl.orEmpty()
)

/** null when the product has no nutrition figure at all. */
fun ProductInfoModel.getNutrientsRecyclerModel(): RecyclerProduct.Nutrients? =
    if (listOf(calorie, joule, protein, fat, carbohydrate).all { it == null }) null
    else RecyclerProduct.Nutrients(calorie, joule, protein, fat, carbohydrate)

/** A group is a replacement group when the server marks replace_product "1" (or "true"). */
private fun ProductInfoModel.ModifierGroup.isReplaceGroup(): Boolean =
    replaceProduct == "1" || replaceProduct.toBoolean()

/**
 * A group is required when its minQuantity is above 0; a missing minimum, stored as 0, leaves it
 * optional.
 */
private fun ProductInfoModel.ModifierGroup.toRecyclerModifierGroup(): RecyclerModifierGroupModel =
    RecyclerModifierGroupModel(
        modifierGroupId = id,
        name = name,
        replaceProduct = isReplaceGroup(),
        useModifierPrice = useModifierPrice,
        minQuantity = minQuantity,
        maxQuantity = maxQuantity,
        modifiers = modifiers.map {
            // The unqualified maxQuantity here is the group's, not the modifier's. Modifiers of a
            // group allowing exactly 1 are not check boxes; any other maximum, including the 0
            // stored for a missing one, makes them check boxes.
            RecyclerModifierModel(
                modifierId = it.id,
                name = it.name,
                product = it.product,
                minQuantity = it.minQuantity,
                maxQuantity = it.maxQuantity,
                price = it.price,
                isCheckBox = maxQuantity != 1
            )
        },
        isRequired = minQuantity > 0
    )

/** The group whose modifiers replace the product itself (e.g. another size), or null. */
fun ProductInfoModel.getReplacesModifiers(): RecyclerModifierGroupModel? =
    modifierGroups.firstOrNull { it.isReplaceGroup() }?.toRecyclerModifierGroup()

/** The add-on groups; the replacement group is given by getReplacesModifiers. */
fun List<ProductInfoModel.ModifierGroup>.toRecyclerModifiersGroups(): List<RecyclerModifierGroupModel> =
    filterNot { it.isReplaceGroup() }.map { it.toRecyclerModifierGroup() }

/**
 * A product's versions (e.g. other sizes) name it in versionOf: they are shown as its
 * otherProductOptions, not as products of their own. A version whose product is not in the list
 * stays on its own.
 */
private fun List<RecyclerProduct>.withVersionsGrouped(): List<RecyclerProduct> {
    // The main product must be in this same list. With A (id "10"), B (versionOf "10") and C
    // (versionOf "99"), the result is A with otherProductOptions [B], followed by C, and the
    // products that stay keep their order.
    val ids = map { it.productId }.toSet()
    val versions = filter { !it.versionOf.isNullOrEmpty() && it.versionOf in ids }.groupBy { it.versionOf }
    // Uses the same test as the line above, so exactly the versions that were grouped are removed.
    return filterNot { !it.versionOf.isNullOrEmpty() && it.versionOf in ids }
        .map { product -> versions[product.productId]?.let { product.copy(otherProductOptions = it) } ?: product }
}

/**
 * The product card: the product with all its versions, each version reachable by the id of its
 * tag (e.g. the size tag). A product without versions has none.
 */
fun RecyclerProduct.toProductDetailsModel(): ProductDetailsModel {
    val all = listOf(this) + otherProductOptions
    // allTags keeps the first tag of each id, starting with this product's tags. productVersions
    // maps each tag id to a product, and when products share a tag id the one listed last wins.
    // For example, this product with tag 1 and one version with tag 2 give {1 → this, 2 →
    // version}.
    return ProductDetailsModel(
        currentProduct = this,
        allTags = all.flatMap { it.tags }.distinctBy { it.id },
        productVersions = if (otherProductOptions.isEmpty()) emptyMap()
        else all.flatMap { product -> product.tags.map { it.id to product } }.toMap()
    )
}

/** The component filters of all categories, each once, in menu order. */
fun List<RecyclerMainMenuItem>.toRecyclerMenuFilters(): List<RecyclerMenuFilterItemModel> =
    flatMap { it.filters + it.subCategories.flatMap { sub -> sub.filters } }
        .distinct()
        .mapIndexed { index, variant -> RecyclerMenuFilterItemModel(id = index.toLong(), variant = variant) }

/** Weight of the product with its selected modifiers, e.g. "300 гр."; "" when unknown. */
fun RecyclerProduct.getGeneralWeight(): String {
    // Adds the weights of the selected modifiers' products, counting a missing weight as 0, so a
    // 250.0 product with one selected 50.0 modifier gives "300 гр.". Without a base weight,
    // weightStr is returned and the modifiers are ignored.
    val modifiersWeight = modifiersGroups.sumOf { group ->
        group.modifiers.filter { it.isSelected }.sumOf { it.product?.weight ?: 0.0 }
    }
    return weight?.let { (it + modifiersWeight).toWeightText() } ?: weightStr
}

/** Nutrition per portion, e.g. "Б 10 г · Ж 5 г · У 20 г · 250 ккал"; figures that are missing are left out. */
fun RecyclerProduct.getNutrients(): String {
    val nutrients = nutrients ?: return ""
    // Prints whole numbers without a fraction, so 10.0 gives "10" and 10.5 gives "10.5".
    fun Double.text() = if (this % 1.0 == 0.0) toLong().toString() else toString()
    // Joule is never shown. When nutrients exist but all four shown figures are null, the result
    // is "".
    return listOfNotNull(
        nutrients.protein?.let { "Б ${it.text()} г" },
        nutrients.fat?.let { "Ж ${it.text()} г" },
        nutrients.carbohydrate?.let { "У ${it.text()} г" },
        nutrients.calorie?.let { "${it.text()} ккал" }
    ).joinToString(" · ")
}

/** A product of the prepared order, as the order confirmation lists it (read-only, no modifiers). */
fun PrepareResponse.Product.toRecyclerProduct(): RecyclerProduct = RecyclerProduct(
    id = productId?.toLongOrNull() ?: 0L,
    productId = productId.orEmpty(),
    title = title.orEmpty(),
    info = "",
    price = totalCost ?: cost ?: 0.0,
    weight = null,
    weightStr = "",
    nutrients = null,
    amount = "",
    imageUrl = imageUrl.orEmpty(),
    productComponents = children.orEmpty().mapNotNull { it.title },
    badges = emptyList(),
    versionOf = null,
    tags = emptyList(),
    categoryId = 0L,
    menu = "",
    otherProductOptions = emptyList(),
    useModifiers = false,
    countInCart = quantity ?: 0,
    parentId = parentId,
    uuid = id ?: productId.orEmpty(),
    replaces = null,
    modifiersGroups = emptyList()
)

/**
 * An addition of the prepared order (chopsticks, sauces...), as the order confirmation lists it
 * with its quantity; its id is the external id, which the quantity changes match on.
 */
fun PrepareResponse.Equipment.toRecyclerProduct(): RecyclerProduct = RecyclerProduct(
    id = externalId?.toLongOrNull() ?: 0L,
    productId = externalId.orEmpty(),
    title = title.orEmpty(),
    info = about.orEmpty(),
    price = cost ?: 0.0,
    weight = weight?.toDoubleOrNull(),
    weightStr = weight?.toDoubleOrNull().toWeightText(),
    nutrients = nutrientsOf(calorie, joule, protein, fat, carbohydrate),
    amount = amount?.toString().orEmpty(),
    imageUrl = imageUrl.orEmpty(),
    productComponents = emptyList(),
    badges = emptyList(),
    versionOf = versionOf,
    tags = emptyList(),
    categoryId = categoryId?.toLongOrNull() ?: 0L,
    menu = "",
    otherProductOptions = emptyList(),
    useModifiers = false,
    countInCart = quantity ?: 0,
    parentId = null,
    uuid = externalId.orEmpty(),
    replaces = null,
    modifiersGroups = emptyList()
)
