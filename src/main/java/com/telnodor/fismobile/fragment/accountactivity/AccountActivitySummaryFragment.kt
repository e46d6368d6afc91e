/*
 * Shows the head of one activity item: its description, the amount formatted from
 * responsibilityAmount, and a status label whose color follows the view status. The details button
 * opens AccountActivityDetailsFragment with the same arguments. The receipt button is shown only
 * when the item allows attaching a receipt. The item is read with
 * AccountActivityDetailsFragment.ITEM as its key.
 */
package com.telnodor.fismobile.fragment.accountactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.accountactivity.AccountActivityDetailsKt
import app.databinding.FragmentAccountActivitySummaryBinding
import app.format.Formatters
import app.receipt.ReceiptSource
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.accountactivity.AccountActivityItem
import util.navigate

/** One activity item ("accountActivityItem"): what, how much and its status; its details, and a receipt where one is asked for. */
class AccountActivitySummaryFragment : Fragment() {
    /**
     * Made once with the fragment, so every receipt-button click uses the same source.
     */
    private val receiptSource = ReceiptSource(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val item = requireArguments().getParcelable<AccountActivityItem>(AccountActivityDetailsFragment.ITEM)!!
        val binding = FragmentAccountActivitySummaryBinding.inflate(inflater, container, false)
        binding.descriptionText.text = item.description
        // The amount shown is the one responsibilityAmount derives, not a raw field of the item.
        binding.amountText.text = Formatters.formatAmount(AccountActivityDetailsKt.responsibilityAmount(item))
        binding.statusText.text = AccountActivityDetailsKt.statusLabel(item, requireContext())
        val status = AccountActivityDetailsKt.toViewStatus(item)
        // The item is first mapped to a view status, and that status picks the color resource.
        binding.statusText.setTextColor(ContextCompat.getColor(requireContext(), AccountActivityDetailsKt.statusColor(status)))
        // Passes on the same arguments bundle, so the details screen finds the item under the same
        // key.
        binding.detailsButton.setOnClickListener { navigate(R.id.account_activity_details_fragment, arguments) }
        // GONE also takes the button out of the layout, and its listener is set either way.
        binding.addReceiptButton.visibility = if (item.attachReceiptAvailable) View.VISIBLE else View.GONE
        binding.addReceiptButton.setOnClickListener { receiptSource.show(item) }
        return binding.root
    }
}
