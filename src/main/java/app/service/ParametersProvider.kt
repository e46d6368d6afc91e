package app.service

import utils.Preferences

/** Holds the parameters of the signed-in employee and employer that services and screens read. */
class ParametersProvider {
    var tpaId: String? = null

    /** Takes the parameters from the stored user again, once the app was recreated. */
    fun restoreParameters() {
        tpaId = Preferences.userInfoStore.get()?.tpaId
    }
}
