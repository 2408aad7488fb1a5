package ua.com.wl.data.system

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import ua.com.wl.utils.DeviceUtils

/**
 * Device location for the shop screens, through the fused location provider. [onLocation] gets
 * the last known fix and then each update while updates run. As a lifecycle observer it runs
 * updates between start and stop of its owner (when the location permission is granted);
 * screens that drive it themselves call [startUpdates] and [stopUpdates]. [requestGps] checks the
 * location settings [settings] ask for and lets the user turn location on through
 * [resolutionLauncher] (or the activity result when none is given).
 */
class LocationHelper(
    context: Context,
    private val settings: LocationSettings,
    intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest>? = null,
    private val onLocation: (Location) -> Unit
) : DefaultLifecycleObserver {

    private val appContext = context.applicationContext

    /** Launches the system dialog that turns location on; read by [LocationResolutionListener]. */
    @JvmField
    val resolutionLauncher: ActivityResultLauncher<IntentSenderRequest>? = intentSenderLauncher

    private val client by lazy { LocationServices.getFusedLocationProviderClient(appContext) }

    private val request: LocationRequest = LocationRequest.Builder(
        if (settings.isGpsRequired) Priority.PRIORITY_HIGH_ACCURACY else Priority.PRIORITY_BALANCED_POWER_ACCURACY,
        UPDATE_INTERVAL_MILLIS
    ).build()

    private val callback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            result.lastLocation?.let(onLocation)
        }
    }

    private var isUpdating = false

    /**
     * True when the device gives locations of the kind [settings] ask for: GPS when it is
     * required, else any provider.
     */
    val isLocationEnabled: Boolean
        get() {
            val manager = appContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
                ?: return false
            return if (settings.isGpsRequired) manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            else LocationManagerCompat.isLocationEnabled(manager)
        }

    /** Starts updates (the last known fix first); does nothing without the location permission. */
    @SuppressLint("MissingPermission")
    fun startUpdates() {
        if (isUpdating || !DeviceUtils.hasPermissions(appContext, DeviceUtils.locationPermissions)) return
        isUpdating = true
        client.lastLocation.addOnSuccessListener { location -> location?.let(onLocation) }
        client.requestLocationUpdates(request, callback, Looper.getMainLooper())
    }

    fun stopUpdates() {
        if (!isUpdating) return
        isUpdating = false
        client.removeLocationUpdates(callback)
    }

    /**
     * Checks the location settings; when location is off and the user can turn it on, the system
     * dialog is shown from [activity]. Updates start at once and deliver fixes once location is on.
     */
    fun requestGps(activity: Activity) {
        val settingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(request)
            .setAlwaysShow(settings.canRequestGps)
            .build()
        LocationServices.getSettingsClient(activity)
            .checkLocationSettings(settingsRequest)
            .addOnCompleteListener(LocationResolutionListener(this, activity))
        startUpdates()
    }

    override fun onStart(owner: LifecycleOwner) {
        startUpdates()
    }

    override fun onStop(owner: LifecycleOwner) {
        stopUpdates()
    }

    private companion object {
        const val UPDATE_INTERVAL_MILLIS = 10_000L
    }
}
