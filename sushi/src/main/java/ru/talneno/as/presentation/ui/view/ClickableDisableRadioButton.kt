/*
 * A radio button that still reports taps while disabled. onTouchEvent calls the callback from
 * setOnDisableClickListener when a press starts on the disabled button, then hands the event on
 * unchanged.
 */
package ru.talneno.`as`.presentation.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton

class ClickableDisableRadioButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = androidx.appcompat.R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyle) {
    private var onDisableClickListener: View.OnClickListener? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only ACTION_DOWN counts, so one press gives one callback.
        if (!isEnabled && event != null && event.action == MotionEvent.ACTION_DOWN)
            onDisableClickListener?.onClick(this)

        return super.onTouchEvent(event)
    }

    fun setOnDisableClickListener(l: (View) -> Unit) {
        // The lambda is wrapped as a View.OnClickListener; a new call replaces the old one.
        onDisableClickListener = OnClickListener { l(it) }
    }
}
