/*
 * Wraps ItemGridRadiobuttonsBinding.inflate as a three-argument function object that serves as the
 * row factory for the period day-parts list.
 */
package ru.talneno.`as`.presentation.ui.fragments.cart.delivery

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.internal.FunctionReferenceImpl

import ru.talneno.`as`.databinding.ItemGridRadiobuttonsBinding

object DeliveryTabFragmentPeriodDayPartsAdapterInflater : FunctionReferenceImpl(
    3,
    ItemGridRadiobuttonsBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lru/talneno/as/databinding/ItemGridRadiobuttonsBinding;",
    0
), Function3<LayoutInflater, ViewGroup?, Boolean, ItemGridRadiobuttonsBinding> {
    public override operator fun invoke(
        p0: LayoutInflater,
        p1: ViewGroup?,
        p2: Boolean
    ): ItemGridRadiobuttonsBinding {
        // Arguments pass through unchanged; the Boolean decides whether view-binding inflate
        // attaches the new row to p1.
        return ItemGridRadiobuttonsBinding.inflate(
            p0, p1, p2
        )
    }
}
