package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The kit's icon buttons' contents: clear, the cross that empties a field. */
object IconButtonContents {
    val clear: @Composable () -> Unit = { Icon(Icons.Filled.Close, null) }
}
