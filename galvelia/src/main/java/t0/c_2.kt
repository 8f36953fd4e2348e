package t0

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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

    /**
     * The toolbar as the decompiled screens call it: an explicit composer, `default` marking the
     * arguments left at their defaults (modifier, actions, subtitle); actions (a BoxScope content
     * lambda) sit at the row's end.
     */
    @JvmStatic
    fun a(size: Le.p0_2, onBack: () -> Any?, modifier: Modifier?, title: String, actions: Any?, subtitle: String?,
          composer: Composer, changed: Int, default: Int) {
        val body: @Composable () -> Unit = {
            Row(modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.weight(1f)) { a(size, onBack, title, subtitle ?: "") }
                if (actions != null) Box { (actions as androidx.compose.runtime.internal.ComposableLambda).invoke(this, currentComposerOf(), 0) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 1)
    }

    @Composable
    private fun currentComposerOf(): Composer = androidx.compose.runtime.currentComposer
}
