/*
 * A property delegate that keeps an IncrementView's resultString in step with an integer.
 */
package ru.talneno.`as`.presentation.ui.view

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ResultStringDelegate(initialValue: Int, private val view: IncrementView) :
    ObservableProperty<Int>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        // Runs after every assignment, even an unchanged one; 3 gives "3" followed by the metrics
        // text.
        view.resultString = newValue.toString() + view.metrics
    }
}
