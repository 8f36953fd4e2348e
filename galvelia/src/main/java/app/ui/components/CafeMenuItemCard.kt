package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.address.model.CafePoint

/**
 * A cafe in a list of cafes: its name and address; a tap hands it to [onClick]. Called as the
 * decompiled list lambda calls it, with an explicit composer (a null modifier is the default).
 */
fun CafeMenuItemCard(modifier: Modifier?, cafe: CafePoint, onClick: (Any?) -> Any?, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        Column((modifier ?: Modifier).fillMaxWidth().clickable { onClick(cafe) }.padding(16.dp)) {
            Text(cafe.name)
            cafe.address?.let { Text(it) }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}
