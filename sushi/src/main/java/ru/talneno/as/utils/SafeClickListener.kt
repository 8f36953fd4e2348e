/*
 * Debounces a click handler, so clicks within defaultInterval milliseconds of the last accepted
 * click are dropped.
 */
package ru.talneno.`as`.utils

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    var defaultInterval: Int = 1000,
    val onSafeCLick: (View) -> Unit
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        // With the default 1000, a tap 400 ms after an accepted one returns here.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
