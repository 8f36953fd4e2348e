package app.ui.details

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * A product's details button (the kit's, android.support.v4.media.session.a_2.b), shown in place of its
 * stepper: a tap runs [onClick]; a promo gift's is disabled (its line can't be changed).
 */
fun DetailsButton(modifier: Modifier?, onClick: () -> Unit, promo: Boolean, composer: Composer) {
    val body: @Composable () -> Unit = {
        IconButton(onClick, modifier ?: Modifier, enabled = !promo) { Icon(Icons.Filled.Info, "details") }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 1)
}
