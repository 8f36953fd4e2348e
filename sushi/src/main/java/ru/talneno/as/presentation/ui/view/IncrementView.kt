package ru.talneno.`as`.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible

/**
 * Quantity control of a product row: "−  N  +" while the count is above zero and the price in its
 * place while it is zero. The buttons change the count by one and report the new count to their
 * listeners; in IMMUTABLE mode they only report, and the count stays as it was set.
 */
class IncrementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    enum class ViewMode {
        /** Price while zero, "− N +" above zero. */
        DEFAULT,
        /** As DEFAULT, but the buttons leave the count to the caller. */
        IMMUTABLE,
        /** A lone "+" while zero, "− N +" above zero. */
        ONLY_INCREMENT
    }

    interface NumberChangeListener {
        fun onNumberChange(number: Int)
    }

    interface PriceClickListener {
        fun onClick(): Boolean
    }

    private val tvDecrement = AppCompatTextView(context).apply {
        text = "−"
        gravity = Gravity.CENTER
    }
    private val tvResult = AppCompatTextView(context).apply {
        gravity = Gravity.CENTER
    }
    private val tvPrice = AppCompatTextView(context).apply {
        gravity = Gravity.CENTER
    }
    private val tvIncrement = AppCompatTextView(context).apply {
        text = "+"
        gravity = Gravity.CENTER
    }

    private var incrementListener: NumberChangeListener? = null
    private var decrementListener: NumberChangeListener? = null
    private var priceClickListener: PriceClickListener? = null

    /** Put after the count in the middle field, e.g. " шт". */
    var metrics: String = ""

    /** The text of the middle field; the number delegate writes it on every change. */
    var resultString: String = ""
        set(value) {
            field = value
            tvResult.text = value
        }

    @set:JvmName("assignNumber")
    var number: Int by ResultStringDelegate(0, this)

    @set:JvmName("assignPrice")
    var price: String = ""
        set(value) {
            field = value
            tvPrice.text = value
            updateViews()
        }

    @set:JvmName("assignViewMode")
    var viewMode: ViewMode = ViewMode.DEFAULT
        set(value) {
            field = value
            updateViews()
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val weighted = { LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f) }
        addView(tvDecrement, weighted())
        addView(tvResult, weighted())
        addView(tvPrice, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 3f))
        addView(tvIncrement, weighted())
        tvIncrement.setOnClickListener { onIncrement() }
        tvDecrement.setOnClickListener { onDecrement() }
        tvPrice.setOnClickListener {
            // With no listener a tap on the price counts as a tap on "+".
            if (priceClickListener?.onClick() != false) onIncrement()
        }
        number = 0
        updateViews()
    }

    fun setNumber(number: Int) {
        this.number = number
        updateViews()
    }

    /** Sets the count and redraws even when the count is unchanged. */
    fun setNumberHard(number: Int) {
        this.number = number
        resultString = number.toString() + metrics
        updateViews()
    }

    fun setPrice(price: String) {
        this.price = price
    }

    fun setViewMode(viewMode: ViewMode) {
        this.viewMode = viewMode
    }

    fun setIncrementListener(listener: (Int) -> Unit) {
        incrementListener = IncrementListenerAdapter(listener)
    }

    fun setDecrementListener(listener: (Int) -> Unit) {
        decrementListener = DecrementListenerAdapter(listener)
    }

    fun setPriceClickListener(listener: () -> Boolean) {
        priceClickListener = PriceClickListenerAdapter(listener)
    }

    fun removeIncrementDecrementListeners() {
        incrementListener = null
        decrementListener = null
        priceClickListener = null
    }

    fun setIncrementerHeight(@DimenRes heightRes: Int) {
        val height = resources.getDimensionPixelSize(heightRes)
        val params = layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height)
        params.height = height
        layoutParams = params
    }

    fun setIncrementerWidth(@DimenRes widthRes: Int) {
        val width = resources.getDimensionPixelSize(widthRes)
        val params = layoutParams ?: ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.width = width
        layoutParams = params
    }

    private fun onIncrement() {
        val newNumber = number + 1
        if (viewMode != ViewMode.IMMUTABLE) setNumber(newNumber)
        incrementListener?.onNumberChange(newNumber)
    }

    private fun onDecrement() {
        val newNumber = number - 1
        if (viewMode != ViewMode.IMMUTABLE) setNumber(maxOf(newNumber, 0))
        decrementListener?.onNumberChange(newNumber)
    }

    private fun updateViews() {
        val counting = number > 0
        tvDecrement.isVisible = counting
        tvResult.isVisible = counting
        tvPrice.isVisible = !counting && viewMode != ViewMode.ONLY_INCREMENT
        tvIncrement.isVisible = counting || viewMode == ViewMode.ONLY_INCREMENT
    }
}
