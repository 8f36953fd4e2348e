/*
 * Exposes ItemDeliveryAddressInOrderBinding.inflate as a three-argument function object, the same
 * row layout the addresses inflater uses, here for the cafes list.
 */
package ru.talneno.`as`.presentation.ui.fragments.cart.delivery

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.internal.FunctionReferenceImpl

import ru.talneno.`as`.databinding.ItemDeliveryAddressInOrderBinding

object DeliveryTabFragmentCafesAdapterInflater : FunctionReferenceImpl(
    3,
    ItemDeliveryAddressInOrderBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lru/talneno/as/databinding/ItemDeliveryAddressInOrderBinding;",
    0
), Function3<LayoutInflater, ViewGroup?, Boolean, ItemDeliveryAddressInOrderBinding> {
    public override operator fun invoke(
        p0: LayoutInflater,
        p1: ViewGroup?,
        p2: Boolean
    ): ItemDeliveryAddressInOrderBinding {
        // Arguments go through as given; with true as the last argument, view-binding inflate also
        // adds the row to p1.
        return ItemDeliveryAddressInOrderBinding.inflate(
            p0, p1, p2
        )
    }
}
