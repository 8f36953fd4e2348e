package ru.talneno.`as`.presentation.models.cart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so an update can carry only the fields it changes.
 */
@Parcelize
data class InputConfirmUpdateModel(
    val title: String? = null,
    val inputHint: String? = null,
    val buttonTitle: String? = null,
    val isErrorMessage: Boolean = false,
    /** An error to show under the input; clearBeforeAction asks the dialog to clear the input first. */
    val errorMessage: String? = null,
    val clearBeforeAction: Boolean = false,
    val confirmCallback: ((String) -> Unit)? = null,
    val updateDataCallback: ((InputConfirmUpdateModel) -> Unit)? = null
) : Parcelable
