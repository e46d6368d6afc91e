package phone

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.loading.SingleEventLiveData
import app.repository.provider.EmployeeProvider
import app.repository.provider.NotificationsProvider
import com.telnodor.fismobile.api.exception.ApiException
import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The user's mobile phone: the one on the profile, and adding the entered one for alerts. */
class PhoneViewModel(
    private val employeeProvider: EmployeeProvider,
    private val notificationsProvider: NotificationsProvider,
    private val session: BaseAuthenticationProvider,
) : ViewModel() {
    /** The number in the phone field. */
    val phoneEditTextModel = ObservableField<String>()

    /** The profile's mobile number, read when the view model is made. */
    val phoneNumberLiveData = PhoneRequest<String?>()

    /** Adding the entered number. */
    val addMobilePhoneLiveData = PhoneRequest<Unit>()

    init {
        val user = session.requireUserInfo()
        phoneNumberLiveData.run(this) { employeeProvider.getProfile(user.tpaId, user.employerId, user.employeeId, true).mobileNumber }
    }

    /** Adds the entered number (its digits) to the alert numbers. */
    fun requestAddMobilePhone() {
        val user = session.requireUserInfo()
        val number = phoneEditTextModel.get().orEmpty().filter { it.isDigit() }
        addMobilePhoneLiveData.run(this) {
            notificationsProvider.notificationGateway.addMobilePhoneNumber(user.pan, user.tpaId, user.employerId, user.employeeId, number)
        }
    }
}

/** A request of [PhoneViewModel]: observers hear its start, answer, end and failure once each. */
class PhoneRequest<T> {
    private val started = SingleEventLiveData<Unit>()
    private val answer = SingleEventLiveData<T>()
    private val finished = SingleEventLiveData<Unit>()
    private val failure = SingleEventLiveData<ApiException>()

    fun run(viewModel: ViewModel, block: suspend () -> T) = launch(viewModel.viewModelScope, block)

    fun launch(scope: CoroutineScope, block: suspend () -> T) = scope.launch {
        started.value = Unit
        try {
            answer.value = block()
        } catch (e: ApiException) {
            failure.value = e
        }
        finished.value = Unit
    }

    fun observe(
        owner: LifecycleOwner,
        onSuccess: ((T) -> Unit)? = null,
        beforeEach: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null,
        onFailure: ((ApiException) -> Unit)? = null,
    ) {
        if (beforeEach != null) started.observe(owner) { beforeEach() }
        if (onSuccess != null) answer.observe(owner) { onSuccess(it) }
        if (onFinish != null) finished.observe(owner) { onFinish() }
        if (onFailure != null) failure.observe(owner) { onFailure(it) }
    }
}
