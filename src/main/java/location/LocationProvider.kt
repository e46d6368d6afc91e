package location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat

/**
 * The app's access to the device location and to the settings that go with it, through the
 * [context] it is built with.
 */
class LocationProvider(val context: Context) {
    private val manager get() = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** The place last read, until [reset]. */
    private var location: Location? = null

    /** True when the user let the app read the device location. */
    fun isEnabled() = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /** Forgets the place last read, so the next [currentLocation] reads the device again. */
    fun reset() {
        location = null
    }

    /** True when the device's location service is on. */
    fun isLocationEnabled() = LocationManagerCompat.isLocationEnabled(manager)

    /** Opens the device's location settings while its location service is off. */
    fun requestGpsEnable() {
        if (!isLocationEnabled()) {
            context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /** The device's last known place (GPS first, then network); null without permission or fix. */
    @SuppressLint("MissingPermission")
    fun currentLocation(): Location? {
        if (location == null && isEnabled()) {
            location = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
                .firstNotNullOfOrNull { manager.getLastKnownLocation(it) }
        }
        return location
    }
}
