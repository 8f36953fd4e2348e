@file:JvmName("CommonUtilsKt")

package ru.talneno.`as`.utils

import java.math.BigInteger
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong
import okhttp3.Interceptor
import okio.Buffer

/** Value of the Type-Os header. */
const val TYPE_OS = "android"

/** Access-Token-Source sent while no token has been received. */
const val ACCESS_TOKEN_DEFAULT = "default"

private val uniqueIdCounter = AtomicLong(System.currentTimeMillis())

/** A new id on each call, distinct within the process (for list items that have no server id). */
fun createUniqueId(): Long = uniqueIdCounter.incrementAndGet()

/** Lower-case hex MD5 of the string's UTF-8 bytes, 32 characters. */
fun String.toMd5(): String {
    val digest = MessageDigest.getInstance("MD5").digest(toByteArray(Charsets.UTF_8))
    return BigInteger(1, digest).toString(16).padStart(32, '0')
}

/**
 * Price with spaces between thousands and the currency sign after it: 1250.5 -> "1 250,5 ₽".
 * isRounded drops the kopecks.
 */
fun Double.toPriceText(isRounded: Boolean = false, currency: String = "₽"): String {
    val symbols = DecimalFormatSymbols(Locale("ru")).apply {
        groupingSeparator = ' '
        decimalSeparator = ','
    }
    val format = DecimalFormat(if (isRounded) "#,##0" else "#,##0.##", symbols)
    val text = format.format(this)
    return if (currency.isEmpty()) text else "$text $currency"
}

fun Int.toPriceText(isRounded: Boolean = false, currency: String = "₽"): String =
    toDouble().toPriceText(isRounded, currency)

fun Float.toPriceText(isRounded: Boolean = false, currency: String = "₽"): String =
    toDouble().toPriceText(isRounded, currency)

/** The date written with the given SimpleDateFormat pattern in the app's locale. */
fun Date.toFormattingString(pattern: String): String = SimpleDateFormat(pattern, appLocale).format(this)

/**
 * Parses "yyyy-MM-dd", the date form the server sends, or an order period's time, which comes in
 * the form the app sends it back ("dd.MM.yyyy HH:mm:ss"); null when unreadable.
 */
fun String.toDate(pattern: String = if (contains('.')) "dd.MM.yyyy HH:mm:ss" else "yyyy-MM-dd"): Date? =
    runCatching { SimpleDateFormat(pattern, appLocale).parse(this) }.getOrNull()

/** Expiry times come in seconds since the epoch; true once that moment has passed. */
fun Long.isExpired(): Boolean = this * 1000 <= System.currentTimeMillis()

/** Locale used to format dates and phone numbers in the app. */
@get:JvmName("appLocale")
val appLocale: Locale
    get() = Locale("ru", "RU")

fun getAppLocale(): Locale = appLocale

/**
 * Signature header of a request: MD5 of its method, path with query, and body, so the server can
 * tell the request was not altered on the way.
 */
fun getAsSignature(chain: Interceptor.Chain): String {
    val request = chain.request()
    val body = Buffer().also { request.body?.writeTo(it) }.readUtf8()
    return (request.method + request.url.encodedPath + (request.url.encodedQuery ?: "") + body).toMd5()
}
