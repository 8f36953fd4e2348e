package app.input

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Composables the decompiled screens call with an explicit composer. */
object ComposeSupport {
    /** The root's top bar host: messages of [state] shown over the screens. */
    @JvmStatic
    @Composable
    fun ContentHost(state: SnackbarHostState, modifier: Modifier) {
        SnackbarHost(state, modifier)
    }
}
