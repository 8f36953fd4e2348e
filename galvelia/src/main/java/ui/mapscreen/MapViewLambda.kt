/*
 * Map view callback: kind 0 clears the host's map window and stops the presenter's map view, and
 * any other kind sets the presenter's window on the host.
 */
package ui.mapscreen

import functions.Callback
import app.map.MapViewHolder
import com.yandex.mapkit.mapview.MapView

internal class MapViewLambda(
    private val host: MapHost,
    private val presenter: MapViewHolder,
    private val kind: Int,
) : Callback<MapView> {

    override fun invoke(value: MapView) {
        when (kind) {
            0 -> {
                host.mapKitState.setWindow(null)
                presenter.mapView.onStop()
            }

            else -> {
                host.mapKitState.setWindow(presenter.window)
            }
        }

    }
}
