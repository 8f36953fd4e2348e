/*
 * Wraps a lambda as an IncrementView.NumberChangeListener, passing each number straight through.
 */
package ru.talneno.`as`.presentation.ui.view

class IncrementListenerAdapter(private val listener: (Int) -> Unit) : IncrementView.NumberChangeListener {
    override fun onNumberChange(number: Int) {
        listener.invoke(number)
    }
}
