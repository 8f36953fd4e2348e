/*
 * Turns an untyped producer into a function that returns a ViewModelStoreOwner.
 */
package ru.talneno.`as`.presentation.ui.fragments.cart.delivery

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

public class DeliveryTabFragmentViewModelStoreOwnerProducer : Lambda<ViewModelStoreOwner>, Function0<ViewModelStoreOwner> {
    private val ownerProducer: Function0<*>

    public constructor(ownerProducer: Function0<*>) : super(0) {
        this.ownerProducer = ownerProducer
    }

    public override operator fun invoke(): ViewModelStoreOwner {
        // Each invoke calls the producer again, with no caching; a result that is not a
        // ViewModelStoreOwner throws ClassCastException.
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
