package app.service

import utils.Preferences

/** Holds the parameters of the signed-in employee and employer that services and screens read. */
class ParametersProvider {
    var tpaId: String? = null

    /** The employer of the employee signing up (their TPA is [tpaId]). */
    var employerId: String? = null

    /** The TPA id the registration calls are made for ("" before one is known). */
    val value: String get() = tpaId.orEmpty()

    /** Takes the parameters from the stored user again, once the app was recreated. */
    fun restoreParameters() {
        tpaId = Preferences.userInfoStore.get()?.tpaId
    }
}
