package app.receipt

import app.click.handlers.ClickDispatcher
import app.accountactivity.AccountActivityDetailsKt
import app.databinding.ViewSummarySectionBinding
import app.format.Formatters
import com.telnodor.fismobile.repository.model.accountactivity.AccountActivityItem

/** The item a receipt is for, as one summary line whose details (status, date, account) a tap opens and closes. */
class ReceiptSummaryHolder(val binding: ViewSummarySectionBinding, item: AccountActivityItem) {
    /** True while the next tap opens the details. */
    var expanded = true

    init {
        val context = binding.root.context
        binding.summarySectionTitle.text = "${item.description} ${Formatters.formatAmount(AccountActivityDetailsKt.responsibilityAmount(item))}"
        binding.summarySectionDetails.text = listOfNotNull(AccountActivityDetailsKt.statusLabel(item, context),
            AccountActivityDetailsKt.formatDate(item.transactionDate), item.customDescription).joinToString("\n")
        binding.summarySectionHeader.setOnClickListener(ClickDispatcher(28, this))
    }
}
