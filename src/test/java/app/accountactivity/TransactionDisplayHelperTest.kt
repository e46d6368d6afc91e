/*
 * Checks TransactionDisplayHelper.isReceiptActionable over four transactions built by one factory.
 * The transactions differ only in status, the fx flag and canUpload. A transaction takes a receipt
 * when it is pended or uploadable, unless it is an fx transaction.
 */
package app.accountactivity

import com.telnodor.fismobile.repository.model.transaction.FXClaimStatusEnum
import com.telnodor.fismobile.repository.model.transaction.Transaction
import com.telnodor.fismobile.repository.model.transaction.TransactionStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Which transactions take a receipt (no screen asks yet; the row's amount and caption are checked by TransactionsFragmentTest). */
@RunWith(RobolectricTestRunner::class)
class TransactionDisplayHelperTest {
    @After
    fun stop() = stopKoin()

    /**
     * The defaults give an approved, non-fx, non-uploadable transaction, the case expected to need
     * no receipt. The amounts stay fixed because they play no part in the check.
     */
    private fun transaction(fx: Boolean = false, status: TransactionStatus? = TransactionStatus.APPROVED, canUpload: Boolean = false) =
        Transaction(120.0, 80.0, 0.0, status, "Approved", FXClaimStatusEnum.APPROVED, fx, canUpload)

    @Test
    fun receiptsGoToPendedOrUploadableNonFxTransactions() {
        // In order: pended, uploadable, pended but fx, and plain approved.
        assertEquals(listOf(true, true, false, false), listOf(
            transaction(status = TransactionStatus.PENDED), transaction(canUpload = true),
            transaction(status = TransactionStatus.PENDED, fx = true), transaction(),
        ).map { TransactionDisplayHelper.isReceiptActionable(it) })
    }
}
