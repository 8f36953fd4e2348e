package app.binding

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import resultsuccess.ActionBinding

/**
 * ComponentWrapper's kind 1 content (nothing builds that kind): an area that runs [action] when
 * tapped.
 */
@Composable
fun ActionBindingContent(action: ActionBinding, modifier: Modifier) {
    Box(modifier.clickable(onClick = action))
}
