package B8

import address.picker.model.CafeListState
import app.crash.handler.ProgressBarDraw
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.ui.compose.UiHelpers
import com.yandex.mapkit.ScreenPoint
import com.yandex.mapkit.ScreenRect
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Geometry
import map.MapWindowWrapper

/**
 * R8-merged lambda group (two captured values, [a] and [b]), chosen by [kind].
 * 8: the delivery progress bar's draw block, the first commit's (app.crash.handler.ProgressBarDraw,
 * ActionDispatcher's kind 8: a the bar's animated colour, b its animated progress).
 * 13: the address picker's map is fitted to the focus geometry of [a] (a CafeListState), inside a
 * square centred on the map's window with a margin of 24 dp ([b] the Density).
 */
class e_2(private val kind: Int, private val a: Any?, private val b: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? = when (kind) {
        8 -> ProgressBarDraw(kind, a, b).invoke(p)
        13 -> {
            val mapWindow = p as MapWindowWrapper
            val box = (a as CafeListState).focusGeometry?.boundingBox
            if (box != null) {
                val offset = with(b as Density) { 24.dp.roundToPx() }
                val window = mapWindow.controller
                val cx = window.width() / 2.0f
                val cy = window.height() / 2.0f
                val minDim = Math.min(cx, cy)
                val focus = ScreenRect(
                    ScreenPoint(cx - minDim + offset, cy - minDim + offset),
                    ScreenPoint(cx + minDim - offset, cy + minDim - offset),
                )
                val geometry = Geometry.fromBoundingBox(
                    BoundingBox(UiHelpers.toYandexPoint(box.SouthWest), UiHelpers.toYandexPoint(box.NorthEast)),
                )
                val map = window.map
                map.move(map.cameraPosition(geometry, focus))
            }
            Unit
        }
        else -> throw IllegalArgumentException("No lambda of kind $kind")
    }
}
