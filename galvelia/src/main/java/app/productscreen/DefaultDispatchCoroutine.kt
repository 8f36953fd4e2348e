package app.productscreen

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.TooltipState
import androidx.compose.foundation.MutatePriority

// Runs the handle's suspending call with the Default priority.
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
suspend fun CoroutineScope.dispatchDefault(handle: TooltipState) {
    // The call suspends for as long as handle.show does and always passes MutatePriority.Default.
    handle.show(MutatePriority.Default)
}
