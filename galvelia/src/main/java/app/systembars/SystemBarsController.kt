package app.systembars

import android.content.Context

/**
 * Styles the system bars for the window of [context] (the root screen makes its activity
 * edge-to-edge through it).
 */
class SystemBarsController(val context: Context)
