/*
 * Wraps the generated ItemDeliveryAddressInOrderBinding.inflate as a three-argument function
 * object, so code that takes a (LayoutInflater, ViewGroup?, Boolean) -> binding factory can build
 * address rows from it.
 */
package ru.talneno.`as`.presentation.ui.fragments.cart.delivery

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.internal.FunctionReferenceImpl

import ru.talneno.`as`.databinding.ItemDeliveryAddressInOrderBinding

object DeliveryTabFragmentAddressesAdapterInflater : FunctionReferenceImpl(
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
        // Arguments pass through unchanged; the Boolean is the attach-to-parent flag of
        // view-binding inflate.
        return ItemDeliveryAddressInOrderBinding.inflate(
            p0, p1, p2
        )
    }
}
