package app.accountactivity

import android.content.Context
import com.telnodor.fismobile.repository.model.transaction.FXClaimStatusEnum
import com.telnodor.fismobile.repository.model.transaction.Transaction
import com.telnodor.fismobile.repository.model.transaction.TransactionStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** AD-9: the amount, caption and receipt rules of a transaction row. */
@RunWith(RobolectricTestRunner::class)
class TransactionDisplayHelperTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = stopKoin()

    private fun transaction(
        claim: FXClaimStatusEnum? = FXClaimStatusEnum.APPROVED, balanceDue: Double = 0.0, fx: Boolean = false,
        status: TransactionStatus? = TransactionStatus.APPROVED, canUpload: Boolean = false,
    ) = Transaction(120.0, 80.0, balanceDue, status, "PARTIALLY_PAID", claim, fx, canUpload)

    @Test
    fun amountShownIsTheBalanceDueElseEligibleUnlessNoClaimStatus() {
        assertEquals(listOf(80.0, 120.0, 80.0, 15.0), listOf(
            transaction(), transaction(FXClaimStatusEnum.NONE), transaction(null), transaction(balanceDue = 15.0),
        ).map { TransactionDisplayHelper.getDisplayAmount(it) })
    }

    @Test
    fun captionIsActionRequiredOnBalanceDueThenClaimStatusForFxThenTheStatusText() {
        assertEquals(listOf("Action required", "Paid", "Partially paid"), listOf(
            transaction(balanceDue = 1.0, fx = true), transaction(FXClaimStatusEnum.PAID, fx = true), transaction(),
        ).map { TransactionDisplayHelper.getDisplayStatus(it, context) })
    }

    @Test
    fun receiptsGoToPendedOrUploadableNonFxTransactions() {
        assertEquals(listOf(true, true, false, false), listOf(
            transaction(status = TransactionStatus.PENDED), transaction(canUpload = true),
            transaction(status = TransactionStatus.PENDED, fx = true), transaction(),
        ).map { TransactionDisplayHelper.isReceiptActionable(it) })
    }
}
