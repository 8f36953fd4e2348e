/*
 * Parcelable date picker arguments; the calendar may be null.
 */
package ru.talneno.`as`.presentation.models.args

import android.os.Parcelable
import java.util.Calendar
import kotlinx.parcelize.Parcelize

@Parcelize
data class DatePickerArgs(
    val calendar: Calendar?
) : Parcelable
