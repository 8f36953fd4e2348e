package O

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.ui.Modifier

/** Facade for the minified material3 TabRowDefaults. */
object w1_2 {
    /** Modifier.tabIndicatorOffset(tabPosition) */
    @JvmStatic
    fun a(tabPosition: TabPosition): Modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPosition) }
}
