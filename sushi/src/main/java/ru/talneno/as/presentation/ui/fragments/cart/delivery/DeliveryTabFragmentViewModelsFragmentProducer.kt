/*
 * A fixed-value function that returns the Fragment it was built with.
 */
package ru.talneno.`as`.presentation.ui.fragments.cart.delivery

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda

class DeliveryTabFragmentViewModelsFragmentProducer : Lambda<Fragment>, Function0<Fragment> {
    private val thisViewModels: Fragment

    constructor(thisViewModels: Fragment) : super(0) {
        this.thisViewModels = thisViewModels
    }

    public override operator fun invoke(): Fragment {
        // Each call returns the very instance passed to the constructor, not a copy.
        return thisViewModels
    }
}
