package app.promo.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A promo as a list card: its title (in [accent], when given) and description; a tap calls onClick. */
@Composable
fun PromoCard(title: String, description: String, onClick: () -> Unit, modifier: Modifier = Modifier, accent: Color = Color.Unspecified) {
    Column(modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Text(title, color = accent)
        Text(description)
    }
}
