package t0

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocalAppTypography

/**
 * R8's merged holder of the UI kit's toolbar (a): a back button that runs onBack and the title,
 * beside it when Small, large under it when Large, and the subtitle (if any) under them.
 */
object c_2 {
    @Composable
    fun a(size: Le.p0_2, onBack: () -> Any?, title: String, subtitle: String = "") {
        val typography = LocalAppTypography.current
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton({ onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
                if (size == Le.p0_2.Small) Text(title, style = typography.g.a.b)
            }
            if (size == Le.p0_2.Large) Text(title, Modifier.padding(horizontal = 16.dp), style = typography.c.a.c)
            if (subtitle.isNotEmpty()) Text(subtitle, Modifier.padding(horizontal = 16.dp), style = typography.i.a.a)
        }
    }
}
