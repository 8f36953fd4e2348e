package app.checkout

import app.ui.numberinput.ApartmentState

/** The when-mapping of the address card's premises type: 1 = office, 0 = any other. */
object CheckoutWhenMappings {
    @JvmField
    val premisesTypeSwitch = IntArray(ApartmentState.entries.size).also { it[ApartmentState.Office.ordinal] = 1 }
}
