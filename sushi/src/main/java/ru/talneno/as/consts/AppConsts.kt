@file:JvmName("AppConstsKt")

package ru.talneno.`as`.consts

import ru.talneno.`as`.R
import ru.talneno.`as`.presentation.models.more.RecyclerMoreMenuItemModel

/**
 * Store/platform this build is for: "android" (Google Play), "huawei" (AppGallery) or "rustore".
 * Chooses the update check and the location provider.
 */
const val OS = "android"

fun getOS(): String = OS

/**
 * Labels of the loyalty transaction types the server sends in the transaction history; a type not
 * listed gets an empty label.
 */
val TRANSACTION_TYPES: Map<String, String> = mapOf(
    "buy_add" to "Начисление бонусов",
    "buy_sub" to "Списание бонусов",
    "card_add" to "Перенос баланса карты",
)

/**
 * Rows of the More screen, in order; MoreFragment opens each by its title.
 */
val MORE_MENU_ITEMS: List<RecyclerMoreMenuItemModel> = listOf(
    RecyclerMoreMenuItemModel(1, R.string.more_menu_item_profile, R.drawable.ic_nav_more),
    RecyclerMoreMenuItemModel(2, R.string.more_menu_item_favorites, R.drawable.ic_fav_enabled),
    RecyclerMoreMenuItemModel(3, R.string.more_menu_item_order_status, R.drawable.ic_notification),
    RecyclerMoreMenuItemModel(4, R.string.promos, R.drawable.ic_money_sign),
    RecyclerMoreMenuItemModel(5, R.string.more_menu_item_delivery, R.drawable.ic_nav_cart),
    RecyclerMoreMenuItemModel(6, R.string.more_legal_info, R.drawable.ic_policy),
    RecyclerMoreMenuItemModel(7, R.string.more_menu_item_support, R.drawable.ic_call),
)

/**
 * Rows of the signed-in profile's menu; AuthorizedProfileFragment and its view model open each by
 * its title.
 */
val MORE_AUTHORIZED_PROFILE: List<RecyclerMoreMenuItemModel> = listOf(
    RecyclerMoreMenuItemModel(1, R.string.profile_bonus_card, R.drawable.ic_money_sign),
    RecyclerMoreMenuItemModel(2, R.string.profile_addresses, R.drawable.ic_nav_contacts),
    RecyclerMoreMenuItemModel(3, R.string.profile_order_history, R.drawable.ic_nav_cart),
    RecyclerMoreMenuItemModel(4, R.string.profile_my_family, R.drawable.ic_nav_more),
)

/**
 * The legal documents listed under "Legal information"; the document screen shows the license
 * agreement for its title and the public offer (privacy policy) for the other.
 */
val MORE_LEGAL_DOCUMENTS: List<RecyclerMoreMenuItemModel> = listOf(
    RecyclerMoreMenuItemModel(1, R.string.more_policy, R.drawable.ic_policy),
    RecyclerMoreMenuItemModel(2, R.string.more_license_agreement, R.drawable.ic_policy),
)
