package ce

import androidx.compose.runtime.Composable

/** The support sheet's drag handle (a composable singleton): none, the sheet's content has its own close button. */
object b_2 {
    val a: @Composable () -> Unit = {}
}
