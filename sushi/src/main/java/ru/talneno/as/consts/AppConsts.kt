@file:JvmName("AppConstsKt")

package ru.talneno.`as`.consts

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
    "purchase" to "Покупка",
    "accrual" to "Начисление бонусов",
    "write_off" to "Списание бонусов",
    "return" to "Возврат",
    "gift" to "Подарок",
)
