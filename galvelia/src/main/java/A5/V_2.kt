package A5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.components.AppButton

/**
 * Facade for the R8-merged holder of kotlin.LazyKt (kotlin stdlib): hands on to the real `lazy`;
 * a is the UI kit's button as the compiler's form calls it.
 */
object V_2 {
    /** lazy(initializer) */
    @JvmStatic
    fun <T> E(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** lazy(mode, initializer) */
    @JvmStatic
    fun <T> D(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

    /**
     * The UI kit's button ([AppButton]) with an explicit composer: style, modifier, text, then two
     * unused slots (the icons), an unused flag, enabled, loading, the countdown shown after the text
     * while showCountdown, and onClick; `default` marks the arguments left at their defaults.
     */
    @JvmStatic
    fun a(
        style: Le.s_2, modifier: Modifier?, text: String, unused3: Any?, unused4: Any?, unused5: Boolean, enabled: Boolean,
        loading: Boolean, countdown: String?, showCountdown: Boolean, onClick: Any, composer: Composer, changed: Int,
        changed1: Int, default: Int,
    ) {
        val button: @Composable () -> Unit = {
            AppButton(
                style,
                if (default and 0x2 != 0 || modifier == null) Modifier else modifier,
                if (default and 0x300 == 0 && showCountdown && countdown != null) "$text $countdown" else text,
                if (default and 0x40 != 0) true else enabled,
                if (default and 0x80 != 0) false else loading,
            ) {
                @Suppress("UNCHECKED_CAST")
                (onClick as () -> Any?)()
            }
        }
        @Suppress("UNCHECKED_CAST")
        (button as (Composer, Int) -> Unit)(composer, 1)
    }
}
