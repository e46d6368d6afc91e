package location

import android.content.Context

/**
 * The app's access to the device location and to the settings that go with it, through the
 * [context] it is built with.
 */
class LocationProvider(val context: Context)
