/*
 * Renders the cafe picker: CafeMapScreen builds the marker icons, label styles and remembered
 * listeners, binds the state's camera position, focus geometry, addresses and cafe points into one
 * remembered map state, and lays MapOverlay's controls over the map. The placemark lists
 * cafePlacemarks and clusterPlacemarks are remembered across recompositions and handed both to the
 * cafe-point binding and to the cluster listener. A LaunchedEffect on selectedCafeUuids walks
 * those same lists through updateCafePlacemark and updateClusterPlacemark. This restyles the
 * selection in place, without rebuilding the placemarks.
 */
package app.ui.util

import address.picker.model.CafeListState as CafeMapState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.address.model.CafePoint as CafeMarker
import app.address.model.ReceivingMethod
import app.address.model.Searchable.Address
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.MapObject
import map.CameraMoveListener
import map.ClusterLabelStyles
import map.ClusterPlacemarkListener
import map.ClusterTapListener
import markers.ClusterIcons
import markers.MarkerIcons
import app.theme.LocalAppColors
import colors.Palette
import colors.pick

/**
 * The listeners are remembered without keys, so they stay bound to the callbacks from the first
 * composition even when later recompositions pass new lambdas.
 */
@Composable
fun CafeMapScreen(
    state: CafeMapState,
    onCameraPositionChanged: (CameraPosition) -> Unit,
    onReceivingMethodChange: (ReceivingMethod) -> Unit,
    onSearchCity: () -> Unit,
    onBack: () -> Unit,
    onFilterChange: (Any?, Any?) -> Unit,
    onAddressSelected: (Address) -> Unit,
    onCafeSelected: (CafeMarker) -> Unit,
    onCafeClusterSelected: (Set<CafeMarker>) -> Unit,
    modifier: Modifier,
) {
    // Density is read here only to key the focus-geometry binding, so a density change gives that
    // binding a new remembered value.
    val density = LocalDensity.current
    // The address icon takes the same first argument as the selected cafe icon; every marker and
    // cluster icon is 42 by 54 dp.
    val addressIcon = U_2.M(o2.a_2.e.value, 42.dp, 54.dp)
    // cafeIcons and clusterIcons are built anew on each composition. cafeIcons is a key of the
    // cafe-point remember, while clusterIcons is captured once by clusterListener.
    val cafeIcons = MarkerIcons(
        default = U_2.M(o2.a_2.c.value, 42.dp, 54.dp),
        selected = U_2.M(o2.a_2.e.value, 42.dp, 54.dp),
        unavailable = U_2.M(o2.a_2.d.value, 42.dp, 54.dp),
    )
    val clusterIcons = ClusterIcons(
        U_2.M(o2.a_2.a.value, 42.dp, 54.dp),
        U_2.M(o2.a_2.b.value, 42.dp, 54.dp),
    )
    val selectedLabelColor = Palette.primary.lighter
    val defaultLabelColor = Palette.fixed.contrast
    // Remembered without keys, so the palette colours read on the first composition stay; the two
    // styles differ only in their second argument.
    val labelStyles = remember {
        ClusterLabelStyles(
            ec.r_2(10.0f, defaultLabelColor.toArgb(), 0.0f, -1, ec.q_2.TOP, -25.0f, true, false),
            ec.r_2(10.0f, selectedLabelColor.toArgb(), 0.0f, -1, ec.q_2.TOP, -25.0f, true, false),
        )
    }
    // The single map state that every W_2 binding and the i.g call below share.
    val mapState = remember { cc.e_2() }
    // The two H_2 wrappers, with 0 and 1, are keyed on this listener, so they are rebuilt only if
    // it changes, which its keyless remember prevents.
    val cameraListener = remember { CameraMoveListener(onCameraPositionChanged) }
    W_2.a(
        mapState,
        remember(cameraListener) { address.picker.model.H_2(cameraListener, 0) },
        remember(cameraListener) { address.picker.model.H_2(cameraListener, 1) },
    )
    // Keyed on state, so each new state instance gives this binding a new callback object.
    W_2.b(mapState, state.cameraPosition, null, remember(state) { eb.v_2(7, state) })
    W_2.b(mapState, state.focusGeometry, null, remember(state, density) { B8.e_2(13, state, density) })

    // addressPlacemark and cafesPlacemark are holders that start as null and are passed into the
    // callbacks.
    val addressPlacemark = remember { mutableStateOf<Any?>(null) }
    val addressTapListener = remember { address.picker.model.K_2(0, onAddressSelected) }
    W_2.c(
        mapState,
        state.addresses,
        state.receivingMethod,
        null,
        remember(state, addressIcon, addressTapListener) {
            Ac.i(state, addressPlacemark, addressIcon, addressTapListener, 5)
        },
    )

    val cafesPlacemark = remember { mutableStateOf<Any?>(null) }
    // These lists are shared by reference by the cafe-point callback, clusterListener and the
    // LaunchedEffect. The effect can only restyle what sits in these same instances.
    val cafePlacemarks = remember { ArrayList<ec.o_2>() }
    val clusterPlacemarks = remember { ArrayList<dc.a_2>() }
    val cafeTapListener = remember { address.picker.model.K_2(1, onCafeSelected) }
    val clusterTapListener = remember { ClusterTapListener(onCafeClusterSelected) }
    // Captures the first state without keys, unlike the cafe-point remember below, which is keyed
    // on state.
    val clusterListener = remember {
        ClusterPlacemarkListener(clusterPlacemarks, state, clusterIcons, labelStyles, clusterTapListener)
    }
    W_2.b(
        mapState,
        state.cafePoints,
        null,
        remember(state, clusterListener, cafePlacemarks, cafeIcons, cafeTapListener, clusterPlacemarks) {
            Xb.v_2(state, clusterListener, clusterPlacemarks, cafePlacemarks, cafesPlacemark, cafeIcons, cafeTapListener, 2)
        },
    )
    // Restyles every placemark and cluster when the selection changes
    LaunchedEffect(state.selectedCafeUuids) {
        // The effect restarts only when selectedCafeUuids changes. Placemarks added later under an
        // unchanged selection are not restyled here.
        cafePlacemarks.forEach { updateCafePlacemark(it, state.selectedCafeUuids, cafeIcons) }
        clusterPlacemarks.forEach { updateClusterPlacemark(it, state.selectedCafeUuids, clusterIcons, labelStyles) }
    }

    // The map is drawn first and the overlay second, so the overlay sits above it in the Box.
    Box(modifier = modifier.fillMaxSize()) {
        i.g(mapState, Modifier.fillMaxSize())
        MapOverlay(
            state,
            onSearchCity,
            onBack,
            onReceivingMethodChange,
            onFilterChange,
            Modifier.fillMaxSize(),
        )
    }
}

/**
 * Each round button's two colours come from two picks over the current LocalAppColors.
 */
@Composable
fun MapOverlay(
    state: CafeMapState,
    onSearchCity: () -> Unit,
    onBack: () -> Unit,
    onReceivingMethodChange: (ReceivingMethod) -> Unit,
    onFilterChange: (Any?, Any?) -> Unit,
    modifier: Modifier,
) {
    val colors = LocalAppColors.current
    Box(modifier = modifier) {
        // statusBarsPadding comes after the horizontal padding, so the row clears the status bar
        // while keeping its 16 dp sides.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .align(Alignment.TopCenter)
                .statusBarsPadding()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top,
        ) {
            i.f(
                Modifier.size(52.dp).shadow(18.dp, CircleShape),
                org.jetbrains.compose.resources.vectorResource(I2.a_2.d.value),
                O.e_2.a(
                    colors.pick(Palette.primary.lighter, Palette.gray.dark),
                    colors.pick(Palette.tertiary.dark, Palette.secondary.darkest),
                ),
                onBack,
            )
            // The clickable Box fills the whole 54 dp slot, so a tap anywhere in it calls
            // onSearchCity.
            V_2.n(0.0f, 0, 0, Modifier.size(54.dp)) {
                Box(Modifier.fillMaxSize().clickable(onClick = onSearchCity))
            }
        }
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .navigationBarsPadding()
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
        ) {
            // This button's click is X8.p_2(17), remembered once, and tied to none of the callback
            // parameters.
            i.f(
                android.support.v4.media.session.a_2.s(Modifier, 0.5f)
                    .padding(bottom = 16.dp)
                    .size(52.dp)
                    .align(Alignment.End),
                org.jetbrains.compose.resources.vectorResource(o2.a_2.h.value),
                O.e_2.a(
                    colors.pick(Palette.primary.lighter, Palette.gray.dark),
                    colors.pick(Palette.tertiary.dark, Palette.secondary.darkest),
                ),
                remember { X8.p_2(17) },
            )
            // The selector gets the current method, all methods, and the change callback; it keeps
            // no selection of its own.
            U_2.j(
                state.receivingMethod,
                onReceivingMethodChange,
                state.receivingMethods,
                Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * Example: with selection {A}, an open cafe A gets the selected icon at scale 1.39; with {A, B},
 * neither is highlighted. Only isOpen == false counts as unavailable, so a null isOpen is treated
 * as open.
 */
fun updateCafePlacemark(placemark: ec.o_2, selectedIds: Set<*>, icons: MarkerIcons) {
    // Any failure is swallowed, including a userData that is not a CafeMarker, which returns
    // early.
    runCatching {
        val cafe = (placemark.b as MapObject).userData as? CafeMarker ?: return
        // Highlighted only when exactly one cafe is selected and it is this one.
        val isSelected = selectedIds.size == 1 && cafe.uuid == selectedIds.first()
        // An unavailable cafe keeps the unavailable icon even when selected, but still gets the
        // larger scale.
        val icon = if (cafe.isOpen == false) icons.unavailable else if (isSelected) icons.selected else icons.default
        // 1.39 matches the scale used for a selected cluster.
        val scale = if (isSelected) 1.39f else 1.0f
        // The icon and the scale are applied together in this one call.
        ec.o_2.c0(placemark, icon, ec.j_2(bc.a_2(), scale, 94), 4)
    }
}

fun updateClusterPlacemark(
    cluster: dc.a_2,
    selectedIds: Set<*>,
    icons: ClusterIcons,
    labelStyles: ClusterLabelStyles,
) {
    runCatching {
        // If userData is null or not a Set, the cluster is left as it is.
        val cafes = (cluster.getAppearance2().b as MapObject).userData as? Set<*>
        if (cafes != null) {
            // A cluster counts as selected only when the selection equals its cafe set exactly,
            // not when it merely contains it. A non-CafeMarker element throws, and runCatching
            // swallows it.
            val isSelected = selectedIds == cafes.map { (it as CafeMarker).uuid }.toSet()
            val icon = if (isSelected) icons.selected else icons.default
            var style = if (isSelected) labelStyles.selected else labelStyles.default
            val placemark = cluster.getAppearance2()
            // The label shows the native cluster's size, for example 3 gives "3", not the size of
            // the userData set.
            val text = cluster.nativeCluster.size.toString()
            // The style starts from labelStyles.selected on each call, so repeated runs do not
            // compound. Its first field goes from 10 to 13.9 and its sixth from -25 to -34.75.
            if (isSelected) {
                // Enlarge the label together with the selected icon
                style = ec.r_2(style.a * 1.39f, style.b, style.c, style.d, style.e, style.f * 1.39f, style.g, style.h)
            }
            // The label is set before the icon; the icon is then fetched again through
            // getAppearance2 and not through placemark.
            placemark.d0(text, style)
            val scale = if (!isSelected) 1.0f else 1.39f
            ec.o_2.c0(cluster.getAppearance2(), icon, ec.j_2(bc.a_2(), scale, 94), 4)
        }
    }
}
