package t0

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.dp
import app.theme.LocalAppTypography
import app.ui.numberinput.TextFieldSubcomposeLayout
import app.ui.numberinput.ToolbarStrings
import org.jetbrains.compose.resources.stringResource

/**
 * R8's merged holder of the UI kit's toolbar (a): the first commit's bar layout
 * (TextFieldSubcomposeLayout: the back label, LabelSlot, whose tap runs onBack; the title centred,
 * Small; the actions at the end), a Large title under the bar, and the subtitle (if any) under them.
 */
object c_2 {
    @Composable
    fun a(size: Le.p0_2, onBack: () -> Any?, title: String, subtitle: String = "") = bar(size, onBack, Modifier, title, {}, subtitle)

    /**
     * The toolbar as the decompiled screens call it: an explicit composer, `default` marking the
     * arguments left at their defaults (modifier, actions, subtitle); actions (a BoxScope content
     * lambda) sit at the bar's end.
     */
    @JvmStatic
    fun a(size: Le.p0_2, onBack: () -> Any?, modifier: Modifier?, title: String, actions: Any?, subtitle: String?,
          composer: Composer, changed: Int, default: Int) {
        val body: @Composable () -> Unit = {
            bar(size, onBack, modifier ?: Modifier, title, {
                if (actions != null) Box { (actions as androidx.compose.runtime.internal.ComposableLambda).invoke(this, currentComposerOf(), 0) }
            }, subtitle ?: "")
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 1)
    }

    @Composable
    private fun bar(size: Le.p0_2, onBack: () -> Any?, modifier: Modifier, title: String, actions: @Composable RowScope.() -> Unit, subtitle: String) {
        val typography = LocalAppTypography.current
        Column(modifier) {
            val back = stringResource(ToolbarStrings.defaultActionLabel.value)
            SubcomposeLayout(Modifier.fillMaxWidth(), TextFieldSubcomposeLayout({ onBack() }, back, actions, title, size))
            if (size == Le.p0_2.Large) Text(title, Modifier.padding(horizontal = 16.dp), style = typography.c.a.c)
            if (subtitle.isNotEmpty()) Text(subtitle, Modifier.padding(horizontal = 16.dp), style = typography.i.a.a)
        }
    }

    @Composable
    private fun currentComposerOf(): Composer = androidx.compose.runtime.currentComposer
}
