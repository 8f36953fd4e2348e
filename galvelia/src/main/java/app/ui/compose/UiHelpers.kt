package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.LoadingIndicator
import com.yandex.mapkit.geometry.Point
import map.geometry.GeoPoint

/**
 * Helpers the screens share: the app's map point as the map SDK's.
 */
object UiHelpers {
    /** A plural's text for [count] with its format arguments (pluralStringResource, s3.g). */
    fun formatResource(resource: Any?, count: Int, args: Array<Any?>, composer: androidx.compose.runtime.Composer, changed: Int): String =
        s3.g.z(resource as org.jetbrains.compose.resources.PluralStringResource, count, args, composer, changed)

    fun toYandexPoint(point: GeoPoint): Point = Point(point.latitude, point.longitude)

    /** The placeholder while a screen's content loads (the stories): a loading indicator in the middle. */
    @Composable
    fun CityPickerField(modifier: Modifier = Modifier) {
        Box(modifier, contentAlignment = Alignment.Center) {
            LoadingIndicator()
        }
    }
}
