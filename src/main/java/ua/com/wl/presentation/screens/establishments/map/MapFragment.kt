/*
 * Shows shops as markers on a Google map, lets the user select one marker at a time, and centres
 * the view on the device's location when asked. The map arrives through getMapAsync: onMapReady
 * stores it and wires gesture, click and idle listeners, while a second map callback observes the
 * view model's shops and rebuilds the markers through buildMarkers. Selection lives in
 * selectedMarkerId and is matched against each marker's tag. updateMyLocation runs on resume,
 * after a granted permission request and on a tap of the bottom card. It checks location
 * permission, enables the my-location layer, reads the last fused location and starts
 * LocationHelper updates, whose callback feeds lastKnownLocation.
 */
package ua.com.wl.presentation.screens.establishments.map

import android.annotation.SuppressLint
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.base2.BaseBindingFragment
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.checkbox.MaterialCheckBox
import app.databinding.MapFragmentBinding
import annotations.ScreenAnnotation
import extensions.getBitmapDescriptor
import kotlinx.coroutines.e0_2
import extensions.getZoomLevel
import extensions.isReady
import extensions.runIfAdded
import extensions.toLatLng
import io.uployal.chilltime.R
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import app.preferences.PermissionPreferences
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.data.system.LocationHelper
import ua.com.wl.data.system.LocationSettings
import ua.com.wl.utils.DeviceUtils
import ua.com.wl.utils.DialogUtils

@ScreenAnnotation
class MapFragment : BaseBindingFragment<MapFragmentBinding, MapFragmentVM>(), OnMapReadyCallback {

    companion object {
        /**
         * Subtracted from the current zoom when the camera jumps to a new location, so the view
         * zooms out; at zoom 15 the camera lands at 10.
         */
        private const val ZOOM_DELTA = 5f
        /**
         * Request code passed to requestPermissions and matched in onRequestPermissionsResult;
         * results with any other code are ignored.
         */
        private const val PERMISSIONS_REQUEST_LOCATION = 157
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appPreferences: PermissionPreferences

    /**
     * Markers now on the map, each tagged with its shop id; cleared and refilled by buildMarkers
     * and emptied in onDestroyView.
     */
    internal val markers = mutableListOf<Marker>()

    /**
     * Shop id of the selected marker, or null when none is selected; it outlives marker rebuilds,
     * so buildMarkers re-highlights the marker carrying the same id.
     */
    internal var selectedMarkerId: Int? = null
    /**
     * True until the first buildMarkers call on a view; only then, and only with no saved camera
     * position, does the camera fit all markers.
     */
    internal var isInitialCameraPending = true
    /**
     * Camera target and zoom recorded each time the camera comes to rest; buildMarkers restores it
     * instead of fitting the markers, and onDestroyView does not clear it.
     */
    internal var pendingCameraPosition: Pair<LatLng, Float>? = null

    private var locationHelper: LocationHelper? = null
    internal var map: GoogleMap? = null
    /**
     * Set on the first GPS request made without askPermissions, so later automatic calls do not
     * request GPS again.
     */
    private var locationRequested = false
    /**
     * Limits the custom permission dialog to one showing per fragment instance.
     */
    private var permissionDialogShown = false
    /**
     * Armed by a tap on the bottom card; the next value assigned to lastKnownLocation then moves
     * the camera once.
     */
    internal var cameraMoveOnNextLocation = false

    // Built on first use, once the map is ready: the descriptor factory works only after the maps
    // SDK has been initialised by the map itself.
    private val markerIconDefault: BitmapDescriptor by lazy { requireContext().getBitmapDescriptor(R.drawable.ic_map_marker_default) }
    private val markerIconHighlighted: BitmapDescriptor by lazy { requireContext().getBitmapDescriptor(R.drawable.ic_map_marker_highlighted) }

    override fun getViewModelVariableId(): Int = 8

    override fun getLayoutId(): Int = R.layout.fragment_map

    /**
     * Each assignment, from the fused last location or from LocationHelper updates, is checked
     * against cameraMoveOnNextLocation. The flag is cleared in finally even when the location is
     * null or the map is not ready, so one tap moves the camera at most once.
     */
    internal var lastKnownLocation by Delegates.observable<Location?>(null) { _, _, newValue ->
        if (cameraMoveOnNextLocation) {
            try {
                if (newValue != null && map.isReady()) {
                    // Centres on the new position and zooms out by ZOOM_DELTA from the current
                    // level.
                    moveCamera(newValue.toLatLng(), map.getZoomLevel() - ZOOM_DELTA)
                }
            } finally {
                cameraMoveOnNextLocation = false
            }
        }
    }

    override fun createViewModel(savedInstanceState: Bundle?, binding: MapFragmentBinding): MapFragmentVM {
        return ViewModelProvider(this, viewModelFactory).get(MapFragmentVM::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built with the application context; each location it reports is assigned to
        // lastKnownLocation.
        locationHelper = LocationHelper(
                requireContext().applicationContext,
                LocationSettings(true, false),
                onLocation = { location -> lastKnownLocation = location }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment's onMapReady; the cast fails if the child fragment with that id
        // is missing or of another type.
        childFragmentManager.findFragmentById(R.id.map_fragment)
                .let { it as SupportMapFragment }
                .getMapAsync(this)

        binding?.zoomOutButton?.clicks(scope = lifecycleScope, block = {
            map?.animateCamera(CameraUpdateFactory.zoomOut())
        })
        binding?.zoomInButton?.clicks(scope = lifecycleScope, block = {
            map?.animateCamera(CameraUpdateFactory.zoomIn())
        })
        // A tap arms a one-off camera move and, unlike onResume, may request permissions directly.
        binding?.bottomCardView?.clicks(scope = lifecycleScope, block = {
            cameraMoveOnNextLocation = true
            updateMyLocation(showLocationSettingsDialog = true, askPermissions = true)
        })

        // A second map callback that starts observing shops; each emitted list replaces all
        // markers.
        childFragmentManager.findFragmentById(R.id.map_fragment)
                .let { it as SupportMapFragment }
                .getMapAsync {
            viewModel?.shops?.observe(viewLifecycleOwner) { shops ->
                // Markers need a ready map (buildMarkers skips them without one), and so do the icons.
                if (map == null) return@observe
                // Shops without a location or with a null coordinate are dropped, and so is any
                // shop whose coordinate conversion throws, because the exception is caught and
                // yields null.
                val markerOptions = shops.mapNotNull { shop ->
                    val latLng = shop.location?.let { location ->
                        try {
                            LatLng(
                                    location.latitude?.toDouble() ?: return@let null,
                                    location.longitude?.toDouble() ?: return@let null
                            )
                        } catch (e: Exception) {
                            null
                        }
                    } ?: return@mapNotNull null
                    // The shop id is paired with the options so that buildMarkers can store it in
                    // the marker tag.
                    shop.shopId to MarkerOptions()
                            .icon(markerIconDefault)
                            .position(latLng)
                }
                buildMarkers(markerOptions)
            }
        }
        // Each emission of the observed value clears the current selection.
        e0_2.l(this, "city_id")?.observe(viewLifecycleOwner) {
            deselectMarker()
        }
    }

    override fun onMapReady(map: GoogleMap) {
        // Only the first map delivered for a view is stored and given listeners; later callbacks are ignored.
        if (this.map == null) {
            this.map = map

            // A style resource that fails to load leaves the default map style in place.
            context?.let { ctx ->
                val styleOptions = try {
                    MapStyleOptions.loadRawResourceStyle(ctx, R.raw.google_map_style)
                } catch (e: Exception) {
                    null
                }
                styleOptions?.let {
                    map.setMapStyle(styleOptions)
                }
            }

            // Built-in zoom and my-location buttons are off; the layout's zoom buttons and bottom
            // card do these jobs.
            map.uiSettings.isZoomControlsEnabled = false
            map.uiSettings.isMyLocationButtonEnabled = false
            map.uiSettings.isMapToolbarEnabled = false
            map.uiSettings.isZoomGesturesEnabled = true

            map.setOnCameraMoveStartedListener { reason ->
                if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                    deselectMarker()
                }
            }

            map.setOnMapClickListener {
                deselectMarker()
            }

            // The old marker gets its default icon back before the id changes; returning true
            // consumes the click, so the map's default marker behaviour does not run.
            map.setOnMarkerClickListener { marker ->
                highlightSelectedMarker(highlight = false)
                selectedMarkerId = marker.tag as? Int
                highlightSelectedMarker(highlight = true)
                true
            }

            map.setOnCameraIdleListener {
                // Records where the camera came to rest, for buildMarkers to restore.
                pendingCameraPosition = map.cameraPosition.target to map.cameraPosition.zoom
            }
        }
    }

    /**
     * With no map it does nothing at all, and isInitialCameraPending stays unchanged.
     */
    fun buildMarkers(markerOptions: List<Pair<Int?, MarkerOptions>>) {
        map?.let { googleMap ->
            markers.forEach { marker ->
                marker.remove()
            }
            markers.clear()
            // A null result from addMarker is skipped, so markers may hold fewer entries than the
            // options list.
            markerOptions.forEach { (id, options) ->
                googleMap.addMarker(options)?.let { marker ->
                    marker.tag = id
                    markers.add(marker)
                }
            }
            // Restores the highlighted icon when the previously selected shop is still in the
            // list.
            highlightSelectedMarker(highlight = true)

            val cameraPosition = pendingCameraPosition
            // A saved camera position wins over fitting, so a refreshed shop list does not make
            // the view jump.
            if (cameraPosition != null) {
                moveCamera(cameraPosition.first, cameraPosition.second)
            } else if (isInitialCameraPending && markerOptions.isNotEmpty()) {
                val bounds = LatLngBounds.builder().apply {
                    markerOptions.forEach { include(it.second.position) }
                }.build()
                // Zero padding fits the bounds to the map edges; with a single marker the bounds
                // shrink to one point.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))
            }
            // Cleared even when the list was empty, so a later non-empty list does not fit the
            // camera.
            isInitialCameraPending = false
        }
    }

    /**
     * The old marker's icon is reset while selectedMarkerId still names it; clearing the id first
     * would leave that marker highlighted.
     */
    private fun deselectMarker() {
        highlightSelectedMarker(highlight = false)
        selectedMarkerId = null
    }

    internal fun moveCamera(latLng: LatLng, zoom: Float) {
        map?.let {
            it.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
        }
    }

    /**
     * Sets the highlighted or default icon on the first marker whose tag equals the selected id;
     * when no marker matches, nothing changes.
     */
    private fun highlightSelectedMarker(highlight: Boolean) {
        markers.firstOrNull { it.tag == selectedMarkerId }?.let { marker ->
            marker.setIcon(if (highlight) markerIconHighlighted else markerIconDefault)
        }
    }

    // Turns the permission dialog off when its "don't ask again" box is checked.
    internal fun saveDoNotAskAgain(view: View) {
        // A missing or unchecked checkbox leaves the preference unchanged.
        val checkBox: CheckBox? = view.findViewById<MaterialCheckBox>(R.id.check_box)
        if (checkBox != null && checkBox.isChecked) {
            appPreferences.showLocationPermissionsDialog = false
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == PERMISSIONS_REQUEST_LOCATION) {
            // Only results that pass verifyPermissionResults retry; with
            // showLocationSettingsDialog false, a failed check in that retry shows nothing
            // further.
            if (DeviceUtils.verifyPermissionResults(permissions, grantResults, DeviceUtils.locationPermissions)) {
                updateMyLocation(
                        showLocationSettingsDialog = false
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; askPermissions keeps its default of false, so this path never
        // requests permissions directly and can only offer the custom dialog.
        updateMyLocation(
                showLocationSettingsDialog = true
        )
    }

    override fun onPause() {
        // Updates stop while paused; onResume starts them again through updateMyLocation.
        locationHelper?.stopUpdates()
        super.onPause()
    }

    override fun onDestroyView() {
        // The map belonged to the destroyed view; clearing it lets onMapReady store the new view's
        // map, and resetting isInitialCameraPending lets the first rebuild fit the markers unless
        // a camera position was saved.
        map = null
        markers.clear()
        isInitialCameraPending = true
        super.onDestroyView()
    }

    override fun onDestroy() {
        locationHelper = null
        super.onDestroy()
    }

    @SuppressLint("MissingPermission")
    @Suppress("SameParameterValue")
    internal fun updateMyLocation(
            showLocationSettingsDialog: Boolean,
            startLocationUpdates: Boolean = true,
            askPermissions: Boolean = false
    ) {
        // With permission, the method turns on the my-location layer, reads the fused last
        // location and starts updates or asks for GPS. Without permission, and only when
        // showLocationSettingsDialog is set, it either requests permissions or offers the custom
        // dialog.
        activity?.let {
            if (DeviceUtils.hasPermissions(it.applicationContext, DeviceUtils.locationPermissions)) {
                map?.let { googleMap ->
                    if (!googleMap.isMyLocationEnabled) {
                        googleMap.isMyLocationEnabled = true
                    }
                }
                this@MapFragment.activity?.let { fragmentActivity ->
                    lifecycleScope.launch {
                        // await suspends until the task finishes; a null last location is still
                        // assigned, which clears a pending camera move.
                        lastKnownLocation = LocationServices.getFusedLocationProviderClient(fragmentActivity)
                                .lastLocation
                                .await()
                    }
                }
                if (startLocationUpdates) {
                    locationHelper.let { helper ->
                        if (helper?.isLocationEnabled == true) {
                            helper.startUpdates()
                        } else {
                            // When location is off, a call with askPermissions always asks for
                            // GPS; any other call asks only the first time, and later such calls
                            // return from updateMyLocation here.
                            if (askPermissions) {
                                helper
                            } else if (!locationRequested) {
                                locationRequested = true
                                helper
                            } else {
                                return
                            }?.requestGps(activity = it)
                        }
                    }
                }
            } else if (showLocationSettingsDialog) {
                // Only calls with askPermissions, from the bottom card or the dialog's positive
                // button, reach the system permission request.
                if (askPermissions) {
                    runIfAdded {
                        requestPermissions(
                                DeviceUtils.locationPermissions,
                                PERMISSIONS_REQUEST_LOCATION
                        )
                    }
                } else {
                    // Shown only while the stored preference allows it and before this instance
                    // has shown it; the positive action calls back with askPermissions true, and
                    // any dismissal saves the checkbox state.
                    if (appPreferences.showLocationPermissionsDialog && !permissionDialogShown) {
                        permissionDialogShown = true
                        DialogUtils.showCustomViewDialog(
                                requireContext(),
                                getString(R.string.establishments_location_permissions_alert_title),
                                R.layout.md_alert_checkable,
                                false,
                                false,
                                getString(R.string.establishments_location_permissions_action_positive),
                                { updateMyLocation(showLocationSettingsDialog = true, askPermissions = true) },
                                getString(R.string.establishments_location_permissions_action_negative),
                                { }
                        ).onDismiss { dialog ->
                            saveDoNotAskAgain(dialog.getCustomView())
                        }
                    }
                }
            }
        }
    }
}
