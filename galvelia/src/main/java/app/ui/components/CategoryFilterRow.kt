package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.address.model.City

/**
 * A city in the city search's list: its name; a tap hands it to [onClick]. Called as the
 * decompiled list lambda calls it, with an explicit composer (a null modifier is the default).
 */
fun CategoryFilterRow(modifier: Modifier?, city: City, onClick: (Any?) -> Any?, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        Text(city.name, (modifier ?: Modifier).fillMaxWidth().clickable { onClick(city) }.padding(16.dp))
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}
