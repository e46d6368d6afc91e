package app.profile.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.loading.LoadableRequest
import app.repository.provider.EmployeeProvider
import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.repository.model.profile.ProfileUser

/** The signed-in employee's profile, shared by the screens of the main activity. */
class DependentViewModel(
    private val employeeProvider: EmployeeProvider,
    private val session: BaseAuthenticationProvider,
) : ViewModel() {
    val profileRequest = LoadableRequest<ProfileUser>()

    /** The profile as last loaded; null until the first load ends. */
    val profileUser: ProfileUser?
        get() = profileRequest.value

    /** (Re)loads the profile into [profileRequest]. */
    fun loadProfile() = profileRequest.loadInScope(viewModelScope) {
        session.requireUserInfo().run { employeeProvider.getProfile(tpaId, employerId, employeeId, false) }
    }
}
