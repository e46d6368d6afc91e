package norvelio

import androidx.databinding.BaseObservable
import androidx.lifecycle.ViewModel
import app.loading.LoadableRequest
import app.repository.provider.AccountActivityRepository
import app.repository.provider.EmployeeProvider
import app.repository.provider.RepaymentProvider
import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.repository.model.payment.BankAccount
import com.telnodor.fismobile.repository.model.repayment.AccountActivity
import com.telnodor.fismobile.repository.model.repayment.BalanceAlert
import participant.TransactionParticipant

/** Online repayment (NorveLio) of the signed-in participant. */
class NorveLioViewModel(
    val repaymentApiClient: RepaymentProvider,
    val featureFlagService: TransactionParticipant,
    val session: BaseAuthenticationProvider,
    val employeeProvider: EmployeeProvider,
    val accountActivityRepository: AccountActivityRepository,
) : ViewModel() {
    /** What the participant owes; loaded by LoadBalanceAlertCoroutine. */
    val balanceAlert = LoadableRequest<BalanceAlert>()
    var balanceDue = 0.0

    /** The default bank account, the transactions and the overpayment hint of the repayment screen. */
    val payFormData = LoadableRequest<PayFormResult>()

    /** What a new pay form starts from: the balance due and the loaded pay-form data. */
    val repaymentInfo get() = RepaymentInfo(balanceDue, payFormData.value)

    /** The repayment being prepared; a new one on each visit of the pay screen. */
    var payForm = PayForm(repaymentInfo)

    /** The payment's authorization and confirmation texts, loaded before the preview. */
    val legalTexts = LoadableRequest<Pair<String, String>>(true)

    /** Runs the submit of the preview screen. */
    val requestRunner = LoadableRequest<Unit>(true)

    /** The pay form under the names the pay screens' listeners use. */
    val repayment get() = payForm
    val payment get() = payForm
    val paymentState get() = payForm

    enum class RepaymentAmountType { FULL, PART, TRANSACTION }

    data class RepaymentInfo(val balanceDue: Double, val payFormData: PayFormResult?)

    class PayForm(info: RepaymentInfo) : BaseObservable() {
        val balanceDue = info.balanceDue
        /** The transactions that can be repaid one by one. */
        val activities = info.payFormData?.accountActivity.orEmpty()
        var amountType = RepaymentAmountType.FULL
        var bankAccount: BankAccount? = info.payFormData?.bankAccount
        /** The amount typed for a partial repayment. */
        var partAmount = ""
        /** The transactions chosen for a repayment by transaction. */
        val transactions = LinkedHashSet<AccountActivity>()
        /** The amount being paid, set when the payment is started. */
        var amount = 0.0

        /** [amountType] and [amount] under the names the pay screen's transaction listener uses. */
        var paymentType by ::amountType
        val paymentData get() = amount()

        /** The amount the chosen type pays: the balance, the typed amount or the chosen transactions' total. */
        fun amount(): Double = when (amountType) {
            RepaymentAmountType.FULL -> balanceDue
            RepaymentAmountType.PART -> partAmount.toDoubleOrNull() ?: 0.0
            RepaymentAmountType.TRANSACTION -> transactions.sumOf { it.ineligibleAmount }
        }
    }

    data class PayFormResult(
        val bankAccount: BankAccount?,
        val accountActivity: List<AccountActivity>,
        val avoidOverpaymentText: String?,
    )
}
