/*
 * Carries a dialog's title, input hint and optional button title as a Parcelable.
 */
package ru.talneno.`as`.presentation.models.cart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class InputConfirmModel(val title: String, val inputHint: String, val buttonTitle: String? = null) : Parcelable
