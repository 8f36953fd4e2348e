/*
 * Holds one delivery address for display: the full address text plus optional entrance, floor and
 * apartment parts.
 */
package app.delivery2

import app.ui.numberinput.ApartmentState

data class AddressDetail(val type: String,
                         val addressType: ApartmentState?,
                         val entrance: String?,
                         val floor: String?,
                         val apartment: String?,
                         val address: String)
