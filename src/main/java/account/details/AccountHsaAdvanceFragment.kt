/*
 * Builds the advance page from account.details.hsaAdvance. It shows two fixed rows (the limit,
 * then the amount available), followed by one row per outstanding advance. The heading of the
 * outstanding rows shows only when there is at least one.
 */
package account.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.FragmentAccountHsaAdvanceBinding
import app.databinding.ViewHsaAdvanceItemBinding
import app.databinding.ViewHsaAdvanceOutstandingItemBinding
import app.money.formatAsDollars
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.account.Account
import util.DateFormats
import utils.setVisible

/** The HSA_ADVANCE page of an account's menu: the advance limit, what is left to advance, and the advances still owed. */
class AccountHsaAdvanceFragment : Fragment() {
    val account: Account by lazy { requireArguments().getParcelable<Account>("account")!! }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAccountHsaAdvanceBinding.inflate(inflater, container, false)
        // May be null; then both amounts show as zero and no outstanding rows appear.
        val advance = account.details.hsaAdvance
        // Each pair is a label resource and an amount; the list order fixes the display order.
        listOf(R.string.hsa_advance_limit to advance?.limit, R.string.hsa_advance_available to advance?.available).forEach { (label, amount) ->
            ViewHsaAdvanceItemBinding.inflate(inflater, binding.itemsContainer, true).run {
                labelText.setText(label)
                // A missing amount is formatted as 0.0, never left blank.
                amountText.text = (amount ?: 0.0).formatAsDollars()
            }
        }
        // A null list counts as empty, which also hides the heading below.
        val outstanding = advance?.outstanding.orEmpty()
        binding.outstandingTitle.setVisible(outstanding.isNotEmpty())
        outstanding.forEach { item ->
            ViewHsaAdvanceOutstandingItemBinding.inflate(inflater, binding.outstandingContainer, true).run {
                descriptionText.text = item.description
                // A null date leaves the date text empty.
                dateText.text = item.date?.let(DateFormats::format)
                amountText.text = item.amount.formatAsDollars()
            }
        }
        return binding.root
    }
}
