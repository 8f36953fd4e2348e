/*
 * Shows a contact screen with a map of a city's addresses plus one address's text, hours and
 * phones. onCreate initializes MapKit and sends InitData with the navigation args to the view
 * model. The view model answers with UpdateData actions, which observeViewAction routes into
 * updateData to fill the text views. onStart and onStop forward the lifecycle to MapKit and the
 * map view, and onStart rebuilds the placemarks each time. Tapping a placemark sends OpenPoint for
 * that address back to the view model.
 */
package ru.talneno.`as`.presentation.ui.fragments.contacts

import android.graphics.PointF
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.runtime.image.ImageProvider
import cru.inmixed.`as`.presentation.ui.viewmodels.contacts.ContactInfoViewModel
import cru.inmixed.`as`.presentation.ui.viewmodels.contacts.ContactInfoViewModel.ContactsActions
import cru.inmixed.`as`.presentation.ui.viewmodels.contacts.ContactInfoViewModel.ContactsEvents
import dagger.hilt.android.AndroidEntryPoint
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.FragmentContactInfoBinding
import ru.talneno.`as`.domain.data.models.cities.CityAddressModel
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.presentation.ui.fragments.common.BaseFragment
import ru.talneno.`as`.presentation.ui.fragments.main.MainFragment
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.utils.openMap
import ru.talneno.`as`.utils.with

@AndroidEntryPoint
class ContactInfoFragment: Hilt_ContactInfoFragment<RootActivity, MainFragment>(R.layout.fragment_contact_info) {
    override val binding: FragmentContactInfoBinding by viewBinding(CreateMethod.BIND)
    val args: ContactInfoFragmentArgs by navArgs()
    override val viewModel: ContactInfoViewModel by viewModels()
    override val destinationId: Int = R.id.contactInfoFragment
    // Strong references to the placemark tap listeners, which the map holds only weakly.
    private val placemarkTapListeners = mutableListOf<MapObjectTapListener>()

    override fun observeViewAction(action: BaseViewModel.Action) {
        when(action) {
            is ContactsActions.UpdateData -> updateData(
                coordinate = action.coordinates,
                address = action.address,
                workPeriod = action.workPeriod, phones = action.phones
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MapKit is initialized here, before onStart uses MapKitFactory.getInstance() and starts
        // the map view.
        MapKitFactory.initialize(requireContext())
        viewModel.obtainEvent(ContactsEvents.InitData(city = args.city, address = args.openedAddress))
    }

    override fun onStart() {
        super.onStart()
        MapKitFactory.getInstance().onStart()
        binding.mapView.onStart()
        // Runs on every start, so the camera re-centers on the opened address each time the screen
        // returns to the foreground.
        setupMap(focusCoordinate = args.openedAddress.coordinates, zoom = args.openedAddress.zoom, city = args.city)
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
        // Stops in reverse order of onStart: the map view first, then MapKit itself.
        MapKitFactory.getInstance().onStop()
    }

    fun setupMap(focusCoordinate: Pair<Double, Double>, zoom: Float, city: CityAddressModel) = binding.with {
        val focusPoint = Point(focusCoordinate.first, focusCoordinate.second)
        // Tilt and azimuth of zero give a straight top-down view. The move animates smoothly over
        // 0.5 seconds, and the null callback means no completion is reported.
        mapView.map.move(
            CameraPosition(focusPoint, zoom, 0.0f, 0.0f),
            Animation(Animation.Type.SMOOTH, 0.5f),
            null
        )
        val imageProvider = ImageProvider.fromResource(requireContext(), R.drawable.marker)
        val iconStyle = IconStyle().apply {
            setScale(0.7f)
            // Anchor (0.5, 1.0) puts the bottom-center of the icon on the coordinate, so the
            // marker's lower tip points at the address.
            setAnchor(PointF(0.5f, 1.0f))
        }
        // Clearing both collections together keeps the listener list matched to the current
        // placemarks. Without this, every onStart would stack duplicate placemarks and keep old
        // listeners.
        mapView.map.mapObjects.clear()
        placemarkTapListeners.clear()
        city.addresses.forEach { model ->
            with(model) {
                val placemark = Point(this.coordinates.first, this.coordinates.second)
                // Each listener captures its own model, so a tap reports the address of the
                // placemark that was tapped.
                val tapListener = MapObjectTapListener { _, _->
                    viewModel.obtainEvent(ContactsEvents.OpenPoint((model)))
                    // The tap is consumed here
                    true
                }
                placemarkTapListeners.add(tapListener)
                mapView.map.mapObjects.addPlacemark(placemark, imageProvider, iconStyle).addTapListener(tapListener)
            }
        }
    }

    fun updateData(coordinate: Pair<Double, Double>, address: String, workPeriod: String, phones: List<String>) = binding.with {
        tvAddress.text = address
        // workPeriod is inserted into the format string resource.
        tvTime.text = getString(R.string.contact_time_cafe_working, workPeriod)
        tvPhones.text = phones.joinToString(", ")
        // Click listeners are replaced on every update, so they always use the latest coordinate
        // and phone list.
        tvAddress.setOnClickListener {
            openMap(coordinate, "Example Cafe")
        }
        tvPhones.setOnClickListener {
            navigateTo(
                ContactInfoFragmentDirections.actionContactInfoFragmentToBottomPhonesFragment(phones.toTypedArray())
            )
        }
    }
}
