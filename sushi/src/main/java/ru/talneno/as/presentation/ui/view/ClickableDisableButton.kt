/*
 * A Material button that still reports taps while it is disabled. Each touch is checked in
 * onTouchEvent before normal handling, and a press while disabled calls the callback stored by
 * setOnDisableClickListener.
 */
package ru.talneno.`as`.presentation.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.google.android.material.button.MaterialButton

class ClickableDisableButton @JvmOverloads constructor(
    context: Context,
    attributesSet: AttributeSet? = null,
    defStyle: Int = com.google.android.material.R.attr.materialButtonStyle
) : MaterialButton(context, attributesSet, defStyle) {
    private var onDisableClickListener: View.OnClickListener? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Reacts on ACTION_DOWN, so the callback fires once when the press starts; the super call
        // still runs, so enabled behaviour is unchanged.
        if (!isEnabled && event != null && event.action == MotionEvent.ACTION_DOWN)
            onDisableClickListener?.onClick(this)

        return super.onTouchEvent(event)
    }

    /**
     * Each call replaces the earlier callback.
     */
    fun setOnDisableClickListener(l: (View) -> Unit) {
        onDisableClickListener = OnClickListener { l(it) }
    }
}
