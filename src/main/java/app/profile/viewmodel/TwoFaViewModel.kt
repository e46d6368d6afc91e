package app.profile.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.clicks.BaseActivity
import app.loading.RequestState
import com.telnodor.fismobile.R
import app.signup.CodeDeliveryMethod
import app.signup.VerificationCodeState
import com.telnodor.fismobile.repository.model.common.AnalyzeParams
import com.telnodor.fismobile.repository.model.twoFactorAuth.TwoFaResponse
import com.telnodor.fismobile.repository.model.user.AnalyzeRequestType
import com.telnodor.fismobile.repository.model.user.TwoFaAction

/**
 * Two-factor check before a protected change (password, reimbursement method, withdrawal
 * account): asks the server which check it wants ([twoFaAction]), finds the contacts a code can
 * go to ([getUserInfoRequest]), sends and verifies the one-time code ([coroutines]) and changes the
 * password with it. Shared by the screens of one activity.
 */
class TwoFaViewModel(val repository: TwoFaRepository) : ViewModel() {

    enum class SendChannel { EMAIL, SMS }

    /** The channel the next code goes by. */
    class SendState(val channel: SendChannel)

    /** What the code screens entered: the channel, the contact the code went to and the code. */
    class Form {
        var deliveryMethod = CodeDeliveryMethod.NONE
        val contact = ObservableField<String>()
        val code = ObservableField<String>()
    }

    /** Two-factor is enabled when the user has an e-mail address or a phone a code can go to. */
    class TwoFaState {
        var emails: List<String> = emptyList()
        var phones: List<String> = emptyList()
        val isEnabled get() = emails.isNotEmpty() || phones.isNotEmpty()
    }

    val form = Form()
    val verificationState = VerificationCodeState()

    /** The code entry under the name the click handlers use. */
    val formState get() = verificationState
    val twoFaState = TwoFaState()
    var sendState: SendState? = null

    /** Where the flow goes once the code is verified (a destination id). */
    var challengeInfo: Int? = null

    /** True once the server accepted the code entered in [form]. */
    var verified = false

    /** The analyze step: which check the server asks for. */
    val twoFaAction = RequestState<TwoFaAction>()

    /** The same analyze request, launched for an update (reimbursement method). */
    @JvmField
    val updateRequest = twoFaAction

    /** The registered user's contacts. */
    private val userInfoRequest = RequestState<TwoFaUserInfoResponse>()

    /** Sending and checking codes. */
    @JvmField
    val coroutines = RequestState<TwoFaResponse>()

    /** The password change proven by the verified code. */
    val changePasswordRequest = RequestState<Unit>()

    fun getActionRequest() = twoFaAction

    fun getUserInfoRequest() = userInfoRequest

    private val username get() = repository.session.userInfo?.username.orEmpty()

    /** Analyzes the signed-in user for an update; a verified code then leads to [outTransition]. */
    fun startChangePassword(employeeId: String?, outTransition: Int) {
        twoFaAction.launch(viewModelScope, TwoFaRequestUpdateCoroutine(this, outTransition, null))
    }

    /**
     * The update check before the direct-deposit account changes (ProfileWithdrawalAccountFragment,
     * ClickDispatcher kind 19): a code verified afterwards leads to the account form.
     */
    fun proceed(navigator: BaseActivity<*>) =
        startChangePassword(navigator.authTokenProvider().requireUserInfo().employeeId, R.id.opportunity_withdrawal_account_fragment)

    /**
     * Looks up the contacts of the signed-in user (or of [username]) for the code screens; without
     * [outTransition] a verified code goes back to the sign-in that asked for it.
     */
    fun getChallengeInformation(employeeId: String?, outTransition: Int?, username: String = this.username) {
        userInfoRequest.launch(viewModelScope) { twoFaRequestUserInfoCoroutine(this@TwoFaViewModel, username, outTransition) }
    }

    suspend fun fetchUserInfo(username: String, userId: Int?): TwoFaUserInfoResponse {
        val info = repository.registrationProvider.getRegisteredUserInfo(username)
        repository.user = info
        twoFaState.emails = listOfNotNull(info.email).filter { it.isNotBlank() }
        twoFaState.phones = info.phones
        challengeInfo = userId
        return TwoFaUserInfoResponse(info, userId)
    }

    suspend fun analyzeUser(username: String, type: AnalyzeRequestType, userId: Int): TwoFaAction =
        request2FAInternal(this, username, type, userId)

    /** Picks the channel of [method] and the contact it goes to; the code entered before is dropped. */
    fun select(method: CodeDeliveryMethod, contact: String?) {
        form.deliveryMethod = method
        verificationState.selectedMethod = method
        sendState = when (method) {
            CodeDeliveryMethod.EMAIL -> SendState(SendChannel.EMAIL)
            CodeDeliveryMethod.SMS -> SendState(SendChannel.SMS)
            else -> null
        }
        form.contact.set(contact)
        form.code.set("")
        verificationState.input.set("")
        verified = false
    }

    /** Sends a new code (a blank code in the form), or checks the entered one. */
    fun sendCode() {
        coroutines.launch(viewModelScope, TwoFaSendCodeCoroutine(this, null))
    }

    /** Clears the entered code and sends a new one. */
    fun refresh() {
        verificationState.input.set("")
        form.code.set("")
        sendCode()
    }

    /** A changed password unlocks the user: the wrong challenge answers counted before it no longer count. */
    fun changePassword(newPassword: String) {
        changePasswordRequest.launch(viewModelScope) {
            changePasswordCoroutine(this@TwoFaViewModel, newPassword)
            repository.loginProvider.failedAttempts = 0
        }
    }

    companion object {
        /** Analyzes [username] for [type]; a code verified afterwards leads to [outTransition]. */
        @JvmStatic
        suspend fun request2FAInternal(viewModel: TwoFaViewModel, username: String?, type: AnalyzeRequestType?, outTransition: Int): TwoFaAction {
            val user = viewModel.repository.session.userInfo
            val response = viewModel.repository.loginProvider.analyze(
                username.orEmpty(), AnalyzeParams((type ?: AnalyzeRequestType.UPDATE).type, user?.tpaId, user?.employerId, user?.employeeId)
            )
            viewModel.challengeInfo = outTransition
            return TwoFaAction.of(response.actionCode)
        }
    }
}
