// Stand-in for xtooltip (it.sephiroth.android.library.xtooltip, target-tooltip-library), which no
// registry serves: when a tooltip closes on a touch, and whether it consumes that touch.
package it.sephiroth.android.library.xtooltip

class ClosePolicy(val inside: Boolean, val outside: Boolean, val consume: Boolean) {
    companion object {
        @JvmField
        val TOUCH_OUTSIDE_CONSUME = ClosePolicy(inside = false, outside = true, consume = true)
    }
}
