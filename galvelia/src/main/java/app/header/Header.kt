package app.header

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import resultsuccess.ActionBinding

/**
 * ComponentWrapper's kind 2 content (nothing builds that kind): a header whose back button runs
 * [onBack].
 */
@Composable
fun Header(onBack: ActionBinding, modifier: Modifier) {
    Row(modifier) {
        IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
    }
}
