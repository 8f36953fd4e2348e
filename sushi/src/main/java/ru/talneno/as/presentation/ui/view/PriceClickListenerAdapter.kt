/*
 * Wraps a lambda as an IncrementView.PriceClickListener and returns the lambda's Boolean result.
 */
package ru.talneno.`as`.presentation.ui.view

class PriceClickListenerAdapter(private val listener: () -> Boolean) : IncrementView.PriceClickListener {
    override fun onClick(): Boolean {
        return listener.invoke()
    }
}
