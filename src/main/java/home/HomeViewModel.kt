package home

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.provider.EmployeeProvider
import com.telnodor.fismobile.api.exception.ApiException
import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.repository.model.profile.ProfileUser
import kotlinx.coroutines.launch
import logging.logError

/** The home screen's data of the signed-in employee. */
class HomeViewModel(
    private val employeeProvider: EmployeeProvider,
    private val session: BaseAuthenticationProvider,
) : ViewModel() {
    /** The employee's profile; its observers rebuild the greeting. */
    val employeeData = ObservableField<ProfileUser>()
    val employeeName: String get() = employeeData.get()?.firstName ?: ""

    /** Reloads the home data while the session is active. */
    fun load(isSessionActive: Boolean) {
        if (isSessionActive) loadUserInfo()
    }

    /** Reads the signed-in employee's profile into [employeeData]. */
    fun loadUserInfo() {
        val info = session.userInfo ?: return
        viewModelScope.launch {
            try {
                employeeData.set(employeeProvider.getProfile(info.tpaId, info.employerId, info.employeeId, false))
            } catch (e: ApiException) {
                logError("Error loading the employee: $e")
            }
        }
    }
}
