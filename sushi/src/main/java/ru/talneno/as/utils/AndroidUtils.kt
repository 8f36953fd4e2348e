@file:JvmName("AndroidUtilsKt")

package ru.talneno.`as`.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** Same as the standard with; the screens import it from here. */
inline fun <T, R> with(receiver: T, block: T.() -> R): R = receiver.block()

/** The same as a call on the receiver: binding.with { ... } */
@JvmName("withReceiver")
inline fun <T, R> T.with(block: T.() -> R): R = block()

/** True when the system is in night mode. */
fun Context.deviceThemeIsDark(): Boolean =
    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

/** Opens the system settings page of this app, where permissions can be granted by hand. */
fun Context.openPermissionSettings() {
    startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

fun Context.permissionIsGranted(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

fun permissionIsGranted(fragment: Fragment, permission: String): Boolean =
    fragment.requireContext().permissionIsGranted(permission)

/** True when Google Play services can be used on this device. */
fun Context.googleServicesIsAvailable(): Boolean =
    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS

/** The color a theme attribute (e.g. colorPrimary) resolves to in this context's theme. */
@ColorInt
fun Context.getColorAttribute(@AttrRes attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}

/** A server date ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd") written with pattern; other text is returned as is. */
fun getDateString(date: String, pattern: String): String {
    val parsed = date.toDate("yyyy-MM-dd HH:mm:ss") ?: date.toDate("yyyy-MM-dd") ?: return date
    return parsed.toFormattingString(pattern)
}

/** Index of the first item matching predicate, or null when none does. */
inline fun <T> List<T>.indexOfOrNull(predicate: (T) -> Boolean): Int? =
    indexOfFirst(predicate).takeIf { it >= 0 }

/** "Вчера, 18:30", "Сегодня, 18:30", "Завтра, 18:30"; other days "25.12, 18:30". */
fun Date.covertToYesterdayTodayTomorrow(): String {
    val day = Calendar.getInstance().apply { time = this@covertToYesterdayTodayTomorrow }
    val today = Calendar.getInstance()
    val daysFromToday = ((startOfDay(day) - startOfDay(today)) / (24 * 60 * 60 * 1000)).toInt()
    val time = SimpleDateFormat("HH:mm", appLocale).format(this)
    return when (daysFromToday) {
        -1 -> "Вчера, $time"
        0 -> "Сегодня, $time"
        1 -> "Завтра, $time"
        else -> "${SimpleDateFormat("dd.MM", appLocale).format(this)}, $time"
    }
}

private fun startOfDay(calendar: Calendar): Long = (calendar.clone() as Calendar).apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.timeInMillis

/** Click listener that ignores taps coming within a second of the last one (see SafeClickListener). */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    setOnClickListener(SafeClickListener { onSafeClick(it) })
}
