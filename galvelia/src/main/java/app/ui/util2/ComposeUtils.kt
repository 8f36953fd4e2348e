package app.ui.util2

import androidx.compose.runtime.Composer
import org.jetbrains.compose.resources.StringResource

/** Facade for an R8-merged holder of composable helpers: stringOf = stringResource with the caller's composer. */
object ComposeUtils {
    @JvmStatic
    fun stringOf(resource: StringResource, composer: Composer): String = A4.b_2.C(resource, composer)
}
