package app.ui.widget

import com.telnodor.fismobile.repository.model.signup.SearchEmployeeResponse
import registration.IntervalInfoListener

object ResponseHelper {
    /** The employee found can be sent a verification code: as on the identification screen, a registered one. */
    fun canVerify(response: SearchEmployeeResponse) = IntervalInfoListener.isRegistered(response)
}
