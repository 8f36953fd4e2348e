package app.ui.util2

import androidx.compose.runtime.Composer
import org.jetbrains.compose.resources.StringResource

/** A string resource's text with the caller's composer (stringResource, A4.b_2). */
object AppUtilsKt {
    fun resolveResourceString(resource: Any?, composer: Composer): String = A4.b_2.C(resource as StringResource, composer)

    /** The text with its format arguments filled in. */
    fun localizedString(resource: Any?, args: Array<Any?>, composer: Composer): String =
        A4.b_2.D(resource as StringResource, args, composer)
}
