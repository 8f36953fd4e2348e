package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.LocalAppTypography

/** A subcategory's title over its products. */
@Composable
fun SubcategoryTitle(title: String, modifier: Modifier) {
    Text(title, modifier, style = LocalAppTypography.current.headline.small.bold)
}
