package app.ui.util

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import app.map.MapViewHolder
import com.yandex.mapkit.mapview.MapView
import ui.mapscreen.MapHost
import ui.mapscreen.MapViewLambda

/** R8's holder of the map screen's composables: the map itself ([g]) and a round icon button ([f]). */
object i {
    /** The map view; while it is shown its window is [state]'s. */
    @Composable
    fun g(state: cc.e_2, modifier: Modifier) {
        val context = LocalContext.current
        val holder = remember { MapViewHolder(MapView(context)) }
        val host = remember(state) { MapHost(state) }
        AndroidView(
            factory = { holder.mapView.apply { onStart() } },
            modifier = modifier,
            onRelease = { MapViewLambda(host, holder, 0)(it) },
            update = { MapViewLambda(host, holder, 1)(it) },
        )
    }

    /** A round button showing [icon] in [colors]. */
    @Composable
    fun f(modifier: Modifier, icon: ImageVector, colors: IconButtonColors, onClick: () -> Any?) {
        IconButton(onClick = { onClick() }, modifier = modifier, colors = colors) {
            Icon(icon, contentDescription = null)
        }
    }
}
