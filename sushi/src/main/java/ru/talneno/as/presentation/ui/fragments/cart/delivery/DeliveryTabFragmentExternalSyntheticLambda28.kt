/*
 * Presents DeliveryTabFragment.lambda_nsX1QXSMuquHc0ItXDiW0jzIz9o as an untyped two-argument
 * function.
 */
package ru.talneno.`as`.presentation.ui.fragments.cart.delivery

import android.view.ViewGroup

class DeliveryTabFragmentExternalSyntheticLambda28() : Function2<Any?, Any?, Any?> {
    constructor(i: Int) : this()

    public override fun invoke(p0: Any?, p1: Any?): Any? {
        // The casts throw ClassCastException unless p0 is a ViewGroup and p1 an Int, or null.
        return DeliveryTabFragment.lambda_nsX1QXSMuquHc0ItXDiW0jzIz9o(
            p0 as ViewGroup?, p1 as Int?
        )
    }
}
