package app.modifiers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.Alignment as UiAlignment

/** Compose's Alignment (androidx.compose.ui): [start] is Alignment.Start. */
object Alignment {
    val start: UiAlignment.Horizontal = UiAlignment.Start
}

/** The modifier with its composed parts resolved (Composer.materialize). */
object ComposedModifier {
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

/** The empty Modifier. */
object ModifierCompanion {
    val instance: Modifier = Modifier
}
