/*
 * An exception holding a string resource id, by default error_street_not_received.
 */
package ru.talneno.`as`.data.exceptions

import androidx.annotation.StringRes

import ru.talneno.`as`.R

class StreetNotReceivedException(
    @StringRes val errorMessage: Int = R.string.error_street_not_received
) : Exception()
