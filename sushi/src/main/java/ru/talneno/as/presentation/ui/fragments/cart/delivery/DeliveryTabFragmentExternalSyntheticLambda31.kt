/*
 * Presents DeliveryTabFragment.lambda_UfT4eRa3JI4k4EgT0SlmA7WJXQM as an untyped three-argument
 * function over a view holder, a PartPayItemModel and a position.
 */
package ru.talneno.`as`.presentation.ui.fragments.cart.delivery

import ru.talneno.`as`.presentation.models.cart.delivery.periods.PartPayItemModel
import ru.talneno.`as`.utils.recycler.BaseRecyclerAdapter

class DeliveryTabFragmentExternalSyntheticLambda31() : Function3<Any?, Any?, Any?, Any?> {
    constructor(i: Int) : this()

    public override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        // Each argument is cast to its expected type before the call; any other type throws
        // ClassCastException, while null passes through.
        return DeliveryTabFragment.lambda_UfT4eRa3JI4k4EgT0SlmA7WJXQM(
            p0 as BaseRecyclerAdapter.ViewHolder?,
            p1 as PartPayItemModel?,
            p2 as Int?
        )
    }
}
