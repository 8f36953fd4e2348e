/*
 * Parcelable badge data: a title plus an optional, nullable background color string.
 */
package ru.talneno.`as`.presentation.models.menu

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BadgeModel(
    val title: String,
    val backgroundColor: String?
): Parcelable
