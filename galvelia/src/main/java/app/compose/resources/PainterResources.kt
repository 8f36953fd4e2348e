package app.compose.resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import org.jetbrains.compose.resources.DrawableResource

/** The painter of a drawable resource, read with the caller's composer (painterResource). */
fun painterResource(resource: DrawableResource, composer: Composer): Painter = D9.n_2.b(resource, composer, 0)
