package app.pizza

import P2.A_2
import P2.h_2
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Ignores its h_2 argument and always centers the same j3.c_2.b content.
 */
val subcomposeImageContent: @Composable A_2.(h_2) -> Unit = {
    Box(modifier = Modifier, contentAlignment = Alignment.Center) {
        j3.c_2.b(null, 0L, currentComposer, 0, 3)
    }
}
