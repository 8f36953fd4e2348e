package app.ui.button

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The UI kit's button with an explicit composer (A5.V_2.a): style, modifier, text, icons, flag, enabled, loading, countdown, onClick. */
fun ActionButton(
    style: Le.s_2, modifier: Modifier?, text: String, unused3: Any?, unused4: Any?, unused5: Boolean, enabled: Boolean,
    loading: Boolean, countdown: String?, showCountdown: Boolean, onClick: Any, composer: Composer, changed: Int,
    changed1: Int, default: Int,
) = A5.V_2.a(style, modifier, text, unused3, unused4, unused5, enabled, loading, countdown, showCountdown, onClick, composer, changed, changed1, default)
