/*
 * A WebView that, when built, makes the night flag in the resources' configuration match the app's
 * default night mode from AppCompatDelegate. When the two disagree, it rewrites uiMode in the
 * context's resources.
 */
package ru.talneno.`as`.presentation.ui.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode

open class DayNightWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): WebView(context, attrs, defStyleAttr) {
    init {
        fixUiModel()
    }

    // Aligns the resources' night mode with the app's default night mode
    fun fixUiModel() {
        val currentUiMod = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val appUiMod = getDefaultNightMode()
        // For example, if the configuration says night but the app default is MODE_NIGHT_NO, the
        // night bits are cleared with the inverted mask and UI_MODE_NIGHT_NO is set, while the
        // other uiMode bits stay.
        val fixMode = if (currentUiMod == Configuration.UI_MODE_NIGHT_YES && appUiMod == MODE_NIGHT_NO) {
            (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or Configuration.UI_MODE_NIGHT_NO
        } else if (currentUiMod == Configuration.UI_MODE_NIGHT_NO && appUiMod == MODE_NIGHT_YES) {
            (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or Configuration.UI_MODE_NIGHT_YES
        } else {
            // Any other pairing, such as a follow-system default, needs no change.
            null
        }

        if (fixMode != null) {
            // The new Configuration sets only uiMode.
            context.resources.updateConfiguration(Configuration().apply {
                uiMode = fixMode
            }, context.resources.displayMetrics)
        }
    }
}
