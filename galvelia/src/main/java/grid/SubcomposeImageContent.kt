package grid

import P2.A_2
import P2.h_2
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import components.LoadingIndicator

// Centered indicator content for SubcomposeAsyncImage.
val SubcomposeImageContent: @Composable A_2.(h_2) -> Unit = {
    Box(contentAlignment = Alignment.Center) {
        // Ignores its argument, so every state it receives shows the same centered indicator.
        LoadingIndicator()
    }
}
