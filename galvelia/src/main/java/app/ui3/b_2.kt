package app.ui3

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** R8's composable singletons of this package: a, the list's closing item (PlaceholderItem). */
object b_2 {
    @JvmField
    val a: ComposableLambda = composableLambdaInstance(-1219423041, false, PlaceholderItem)
}
