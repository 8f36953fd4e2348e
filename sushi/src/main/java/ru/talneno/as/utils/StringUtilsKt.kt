/*
 * Helpers that strip non-digit characters and sort URLs by scheme into web links and deep links.
 */
@file:JvmName("StringUtilsKt")

package ru.talneno.`as`.utils

const val STRING_EMPTY = ""

fun String.getDigits(): String = replace(Regex("\\D"), STRING_EMPTY)

fun String.sbpUrlToDeepLink(): String = substringAfter("scheme=").substringBefore(';') + substringAfter("intent").substringBefore('#')

fun String?.urlIsDeepLink(): Boolean {
    val scheme = (this ?: STRING_EMPTY).substringBefore("://")
    return scheme.isNotEmpty() && scheme != "http" && scheme != "https" // Common scheme for http requests
}

fun String?.urlIsSBPDeepLink(): Boolean {
    return (this ?: STRING_EMPTY).substringBefore("://") == "intent"
}

fun CharSequence.getDigits(): String = Regex("\\D").replace(this, STRING_EMPTY)
