/*
 * One callable serves two jobs, and kind selects which one. With kind 1 it builds a WebView from
 * the argument Context. Any other kind redraws cafe placemarks on the map held by the argument.
 * The fields are typed Any? and cast back inside invoke, so each field must hold exactly the type
 * its branch expects, or invoke throws a ClassCastException. The WebView path creates the view,
 * hands it to a callback, restores saved state, attaches clients, applies the config and dark-mode
 * settings, and publishes a holder into the state. The map path clears the previous placemarks,
 * then adds one clustered placemark per cafe.
 */
package app.home

import android.content.Context
import android.os.Build
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.toArgb
import app.cafes.Cafe
import app.map.CafeIconProvider
import app.map.ClusterizedCollectionHolder
import map.geometry.GeoPoint
import app.map.MapObjectCollectionHolder
import app.map.MapWindowHolder
import app.map.PlacemarkHolder
import app.map.placemarkOf
import app.map.setCafeIcon
import app.map.toPoint
import category.Category
import app.ui.cart.CafeClusterListener
import address.picker.model.CafeListState
import app.ui.cart.CafeTapListener
import com.yandex.mapkit.map.BaseMapObjectCollection
import com.yandex.mapkit.map.MapObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * One callback per [kind]: 1 creates and configures a [WebView], any other value fills the map with
 * cafe placemarks (kind 0, the category click, is [CategoryTabAction] now).
 */
class ViewOrMapUpdater : (Any?) -> Any? {
    /**
     * Set to 1 only by the WebView constructor; the map constructor may pass any value, and every
     * value except 1 takes the map branch.
     */
    val kind: Int
    /**
     * The fields are shared by both branches: in kind 1 they carry the WebView inputs, and
     * otherwise the cafe list, the cleared list, the placemark list, the holder state, the icon
     * provider, the tap listener and the cluster listener.
     */
    val source: Any?
    val target: Any?
    val items: Any?
    val state: Any?
    val iconProvider: Any?
    val tapHandler: Any?
    val owner: Any?

    constructor(
        factory: ((Context) -> WebView?)?,
        onCreated: (WebView) -> Unit,
        layoutParams: FrameLayout.LayoutParams,
        webViewState: app.ui5.D_2,
        chromeClient: d5.a_2,
        viewClient: d5.b_2,
        coroutineScope: CoroutineScope,
    ) {
        // Fixed to 1 here, so invoke always takes the WebView branch for objects built this way.
        kind = 1
        source = factory
        target = onCreated
        items = layoutParams
        state = webViewState
        // The field names follow the map branch. In kind 1, iconProvider carries the chrome
        // client, tapHandler the view client and owner the coroutine scope.
        iconProvider = chromeClient
        tapHandler = viewClient
        owner = coroutineScope
    }

    /**
     * Callers of this constructor must pass a kind other than 1 to reach the map branch. state
     * must hold a nullable ClusterizedCollectionHolder, because invoke reads and replaces that
     * value.
     */
    constructor(
        source: Any?,
        owner: Any?,
        target: Any?,
        items: Any?,
        state: MutableState<*>,
        iconProvider: Any?,
        tapHandler: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.source = source
        this.owner = owner
        this.target = target
        this.items = items
        this.state = state
        this.iconProvider = iconProvider
        this.tapHandler = tapHandler
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // The argument must be a Context in kind 1 and a MapWindowHolder otherwise.
        when (kind) {
            1 -> {
                val context = o as Context
                val factory = source as ((Context) -> WebView?)?
                val callback = target as (WebView) -> Unit
                val layoutParams = items as FrameLayout.LayoutParams
                val savedState = state as app.ui5.D_2
                val chromeClient = iconProvider as d5.a_2
                val viewClient = tapHandler as d5.b_2
                val coroutineScope = owner as CoroutineScope

                // A null factory, or a factory that returns null, both fall back to a plain
                // WebView built from the context.
                val webView = factory?.invoke(context) ?: WebView(context)
                // The callback receives the view before its layout params, saved state, clients
                // and settings are applied.
                callback(webView)
                webView.layoutParams = layoutParams
                // restoreState is skipped when the saved value is null.
                savedState.h?.let { bundle -> webView.restoreState(bundle) }
                // The chrome client is given the current context before it is attached to the
                // view.
                chromeClient.b = context
                webView.webChromeClient = chromeClient
                webView.webViewClient = viewClient
                webView.setLayerType(savedState.a().c.n, null)
                val settings = webView.settings
                // These four settings are fixed regardless of the config; a null user agent string
                // makes WebSettings use its default agent.
                settings.javaScriptEnabled = true
                settings.userAgentString = null
                settings.allowFileAccessFromFileURLs = false
                settings.allowUniversalAccessFromFileURLs = false
                val config = savedState.a().c
                // The SDK level is read once and decides whether the API 33 setting below can be
                // applied.
                val sdkInt = Build.VERSION.SDK_INT
                settings.safeBrowsingEnabled = config.h
                // isAlgorithmicDarkeningAllowed exists only from API 33, so older devices skip it.
                if (sdkInt >= 33) {
                    settings.isAlgorithmicDarkeningAllowed = config.g
                }
                // The Compose color is converted to an ARGB int, which is the form the view
                // accepts.
                webView.setBackgroundColor(savedState.a().b.toArgb())
                settings.allowFileAccess = config.a
                settings.textZoom = config.b
                settings.useWideViewPort = config.c
                settings.standardFontFamily = config.d
                settings.defaultFontSize = config.e
                settings.loadsImagesAutomatically = config.f
                settings.domStorageEnabled = config.i
                settings.mediaPlaybackRequiresUserGesture = config.j
                // When this flag is set, one handler is paired with the path in config.p. That
                // pair is converted into a one-entry matcher list, which is installed on the view
                // client.
                if (config.o) {
                    val handlers = ArrayList<o1.b_2>()
                    val handler = c5.a_2()
                    val path = config.p
                    handlers.add(o1.b_2(path, handler))
                    val matchers = ArrayList<Z1.b_2>()
                    // The loop casts each pair back to a String path and its handler; here it runs
                    // exactly once.
                    for (pair in handlers) {
                        val pairPath = pair.a as String
                        val pairHandler = pair.b as c5.a_2
                        matchers.add(Z1.b_2(pairPath, pairHandler))
                    }
                    viewClient.c = unnamed.b_2(matchers, 5)
                }
                // The dark settings are applied only when the FORCE_DARK feature check passes.
                if (j2.f_2.x("FORCE_DARK")) {
                    // When the masked uiMode equals 32, the value 2 is applied; any other mode
                    // applies 0.
                    if ((webView.resources.configuration.uiMode and 0x30) == 32) {
                        val forceDarkSetting = webView.settings
                        val feature = a2.k_2.b
                        // If the direct setter is unavailable and the fallback check also fails,
                        // an UnsupportedOperationException leaves invoke, and the view is never
                        // returned or published.
                        if (feature.a()) {
                            forceDarkSetting.forceDark = 2
                        } else {
                            if (!feature.b()) {
                                throw UnsupportedOperationException(
                                    "This method is not supported by the current version of the framework and the current WebView APK"
                                )
                            }
                            Z1.a_2.a(forceDarkSetting).W(2)
                        }
                    } else {
                        val forceDarkSetting = webView.settings
                        val feature = a2.k_2.b
                        if (feature.a()) {
                            forceDarkSetting.forceDark = 0
                        } else {
                            if (!feature.b()) {
                                throw UnsupportedOperationException(
                                    "This method is not supported by the current version of the framework and the current WebView APK"
                                )
                            }
                            Z1.a_2.a(forceDarkSetting).W(0)
                        }
                    }
                    // The strategy is set only inside the FORCE_DARK branch, and its missing
                    // support throws in the same way.
                    if (j2.f_2.x("FORCE_DARK_STRATEGY")) {
                        val forceDarkSetting = webView.settings
                        if (!a2.k_2.c.b()) {
                            throw UnsupportedOperationException(
                                "This method is not supported by the current version of the framework and the current WebView APK"
                            )
                        }
                        Z1.a_2.a(forceDarkSetting).X()
                    }
                }
                // The view and the coroutine scope are wrapped together and stored in the state,
                // so readers of that state get the newly built view; the view is also the return
                // value.
                val webViewHolder = d5.g(webView, coroutineScope)
                savedState.g.value = webViewHolder
                return webView
            }
            else -> {
                val mapWindow = o as MapWindowHolder
                val cafeListState = source as CafeListState
                // An empty cafe list only clears the old placemarks, and no new collection is
                // created.
                val isEmpty = cafeListState.cafes.isEmpty()
                val cafePlacemarkObjects = items as MutableList<PlacemarkHolder>
                val cafeMapHolderState = state as MutableState<ClusterizedCollectionHolder?>
                if (!isEmpty) {
                    val map = mapWindow.mapView.map
                    val clusterListener = owner as CafeClusterListener
                    // The previous collection's objects are removed first, so earlier placemarks
                    // do not remain alongside the new ones.
                    val previousHolder: MapObjectCollectionHolder? = cafeMapHolderState.value
                    if (previousHolder != null) {
                        (previousHolder.objects as BaseMapObjectCollection).clear()
                    }
                    (target as MutableList<*>).clear()
                    // The target list and the placemark list are emptied before new entries are
                    // added, so both hold only the current cafes.
                    cafePlacemarkObjects.clear()
                    // The new collection is bound to the cluster listener, and its holder replaces
                    // the state before the loop so that every placemark goes into it.
                    val cafeCollection = map.mapObjects.addClusterizedPlacemarkCollection(clusterListener.listener)
                    cafeMapHolderState.value = ClusterizedCollectionHolder(cafeCollection)
                    for (cafePoint in cafeListState.cafes as List<Cafe>) {
                        val mapHolderValue = cafeMapHolderState.value
                        if (mapHolderValue != null) {
                            val placemark = mapHolderValue.clusterizedCollection.addPlacemark()
                            val cafeObject = placemarkOf(placemark)
                            cafePlacemarkObjects.add(cafeObject)
                            val mapObject = cafeObject.mapObject as MapObject
                            // Each placemark carries its Cafe as userData, next to its map
                            // geometry.
                            mapObject.userData = cafePoint
                            // The cafe's latitude and longitude become a GeoPoint, which is
                            // converted into the map's point type.
                            val point = toPoint(GeoPoint(cafePoint.latitude, cafePoint.longitude))
                            cafeObject.placemark.geometry = point
                            // setCafeIcon receives the list's selected cafe along with each
                            // placemark.
                            setCafeIcon(cafeObject, cafeListState.selectedCafe, iconProvider as CafeIconProvider)
                            val tapListener = tapHandler as CafeTapListener
                            // Every placemark gets the same tap listener object.
                            mapObject.addTapListener(tapListener.listener)
                        }
                    }
                    val mapHolder = cafeMapHolderState.value
                    if (mapHolder != null) {
                        // Clustering runs once, after all placemarks are added, with cluster
                        // radius 50.0 and minimum zoom 15.
                        mapHolder.clusterizedCollection.clusterPlacemarks(50.0, 15)
                    }
                } else {
                    // The holder state is kept and only its objects are cleared, so a later
                    // non-empty list still finds and clears it.
                    val mapHolderState: MapObjectCollectionHolder? = cafeMapHolderState.value
                    if (mapHolderState != null) {
                        (mapHolderState.objects as BaseMapObjectCollection).clear()
                    }
                    (target as MutableList<*>).clear()
                    cafePlacemarkObjects.clear()
                }
                // The map branch always returns Unit, while the WebView branch returns the view.
                return Unit
            }
        }
    }
}
