package registration

import com.telnodor.fismobile.repository.model.signup.SearchEmployeeResponse

object IntervalInfoListener {
    /** The employee found is on record as registered, so their identity can be checked by a code. */
    fun isRegistered(response: SearchEmployeeResponse) = response.isRegistered
}
