/*
 * A Yandex MapKit MapView that stops an enclosing scrolling container from taking over gestures on
 * the map. On press-down it tells a parent not to intercept touches, and on lift it allows
 * interception again; that parent is the one passed to setViewParent, or the direct parent if none
 * was set.
 */
package ru.talneno.`as`.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewParent
import androidx.annotation.Nullable
import com.yandex.mapkit.mapview.MapView

class CustomMapView : MapView {

    /**
     * While null, the direct parent receives the requests.
     */
    private var mViewParent: ViewParent? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    )

    // Keeps the parent (or the given view parent) from intercepting touches while the map is pressed
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (mViewParent == null) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    mViewParent!!.requestDisallowInterceptTouchEvent(true)
                }
            }

            // Lifting the finger lets the parent intercept again for later gestures.
            MotionEvent.ACTION_UP -> {
                if (mViewParent == null) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    mViewParent!!.requestDisallowInterceptTouchEvent(false)
                }
            }
        }

        // The map's own intercept decision is still returned.
        return super.onInterceptTouchEvent(event)
    }

    /**
     * Pass null to go back to the direct parent.
     */
    fun setViewParent(@Nullable viewParent: ViewParent?) {
        mViewParent = viewParent
    }

}
