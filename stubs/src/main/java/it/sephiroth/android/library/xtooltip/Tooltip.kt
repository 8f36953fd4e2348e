// Stand-in for xtooltip (it.sephiroth.android.library.xtooltip, target-tooltip-library), which no
// registry serves: a text tooltip in a popup window next to an anchor view, closed after its
// show duration or, by its close policy, on a touch; the Builder chain the code uses.
package it.sephiroth.android.library.xtooltip

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.Gravity as AndroidGravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

class Tooltip private constructor(private val builder: Builder) {
    enum class Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    private var popup: PopupWindow? = null
    private var onHidden: ((Tooltip) -> Unit)? = null
    private val hide = Runnable { dismiss() }

    val isShowing: Boolean get() = popup?.isShowing == true

    fun doOnHidden(func: ((tooltip: Tooltip) -> Unit)?): Tooltip {
        onHidden = func
        return this
    }

    /** Shows the tooltip on [gravity]'s side of the anchor (or of [parent] without one). */
    fun show(parent: View, gravity: Gravity, fitToScreen: Boolean) {
        if (isShowing) return
        val anchor = builder.anchorView ?: parent
        val context = if (builder.styleId != null) ContextThemeWrapper(builder.context, builder.styleId!!) else builder.context
        val text = TextView(context).apply {
            text = builder.text
            if (builder.maxWidth > 0) maxWidth = builder.maxWidth
        }
        // The popup holds only this plain TextView, with no background or padding of its own,
        // where xtooltip draws its text on a bubble with rounded corners.
        val window = PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        val policy = builder.closePolicy
        window.isOutsideTouchable = policy.outside
        window.setTouchInterceptor { _, event ->
            val outside = event.action == MotionEvent.ACTION_OUTSIDE
            if ((outside && policy.outside) || (!outside && event.action == MotionEvent.ACTION_DOWN && policy.inside)) {
                dismiss()
                policy.consume
            } else {
                false
            }
        }
        window.setOnDismissListener {
            anchor.removeCallbacks(hide)
            popup = null
            onHidden?.invoke(this)
        }
        text.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        val w = text.measuredWidth
        val h = text.measuredHeight
        var x = location[0] + builder.offsetX + when (gravity) {
            Gravity.LEFT -> -w
            Gravity.RIGHT -> anchor.width
            else -> (anchor.width - w) / 2
        }
        var y = location[1] + builder.offsetY + when (gravity) {
            Gravity.TOP -> -h
            Gravity.BOTTOM -> anchor.height
            else -> (anchor.height - h) / 2
        }
        if (fitToScreen) {
            val root = anchor.rootView
            x = x.coerceIn(0, (root.width - w).coerceAtLeast(0))
            y = y.coerceIn(0, (root.height - h).coerceAtLeast(0))
        }
        popup = window
        window.showAtLocation(parent, AndroidGravity.NO_GRAVITY, x, y)
        if (builder.showDuration > 0) anchor.postDelayed(hide, builder.showDuration)
    }

    fun dismiss() {
        popup?.dismiss()
    }

    class Builder(internal val context: Context) {
        internal var text: CharSequence? = null
        internal var anchorView: View? = null
        internal var offsetX = 0
        internal var offsetY = 0
        internal var closePolicy = ClosePolicy.TOUCH_OUTSIDE_CONSUME
        internal var showDuration = 0L
        internal var maxWidth = 0
        internal var styleId: Int? = null

        fun text(text: CharSequence): Builder = apply { this.text = text }

        /** The popup stays where it was shown: it doesn't [follow] the anchor's later moves. */
        fun anchor(view: View, xoff: Int, yoff: Int, follow: Boolean): Builder = apply {
            anchorView = view
            offsetX = xoff
            offsetY = yoff
        }

        fun closePolicy(policy: ClosePolicy): Builder = apply { closePolicy = policy }

        fun showDuration(duration: Long): Builder = apply { showDuration = duration }

        fun maxWidth(w: Int): Builder = apply { maxWidth = w }

        /** The popup draws no arrow and no overlay, with or without these. */
        fun showArrow(value: Boolean): Builder = this

        fun overlay(value: Boolean): Builder = this

        fun styleId(styleId: Int?): Builder = apply { this.styleId = styleId }

        fun create(): Tooltip = Tooltip(this)
    }
}
