/*
 * Wraps ItemRadiobuttonBinding.inflate as a three-argument function object, so a payment-types
 * list can take it as its row factory.
 */
package ru.talneno.`as`.presentation.ui.fragments.cart.delivery

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.internal.FunctionReferenceImpl

import ru.talneno.`as`.databinding.ItemRadiobuttonBinding

object DeliveryTabFragmentPaymentTypesAdapterInflater : FunctionReferenceImpl(
    3,
    ItemRadiobuttonBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lru/talneno/as/databinding/ItemRadiobuttonBinding;",
    0
), Function3<LayoutInflater, ViewGroup?, Boolean, ItemRadiobuttonBinding> {
    public override operator fun invoke(
        p0: LayoutInflater,
        p1: ViewGroup?,
        p2: Boolean
    ): ItemRadiobuttonBinding {
        // Arguments pass through unchanged; the Boolean decides whether view-binding inflate
        // attaches the new row to p1.
        return ItemRadiobuttonBinding.inflate(
            p0, p1, p2
        )
    }
}
