/*
 * Relies on the activity-shared ReceiptViewModel, which must already hold an item. The item fills
 * a summary section inflated into summaryContainer. The image, a content Uri, becomes a
 * ReceiptItem named through the content resolver; its row is bound so a tap decodes the picture
 * into receiptImage, and the picture is also shown once right away. Submit calls upload, and a
 * successful upload opens the confirmation screen.
 */
package com.telnodor.fismobile.fragment.receipt

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.FragmentClaimReceiptBinding
import app.databinding.ViewSummarySectionBinding
import app.logging.Helpers
import app.receipt.ReceiptSummaryHolder
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.receipt.ReceiptItem
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import receipts.ReceiptItemViewHolder
import util.navigate
import util.requireBaseActivity
import viewmodel.ReceiptViewModel

/** The receipt (its row, whose tap shows its picture) over the item it is for; attaching it uploads it. */
class ClaimReceiptFragment : Fragment() {
    private val viewModel: ReceiptViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentClaimReceiptBinding.inflate(inflater, container, false)
        // item!! throws if no item was set before this screen opened; attachToParent is true, so
        // the summary view is added to the container by inflate itself.
        ReceiptSummaryHolder(ViewSummarySectionBinding.inflate(inflater, binding.summaryContainer, true), viewModel.item!!)
        // Without an image there is no row and no picture, but submit still calls upload.
        viewModel.image?.let { image ->
            val receipt = ReceiptItem(Helpers.getDisplayName(image, requireContext().contentResolver), image)
            val show = { item: ReceiptItem ->
                binding.receiptImage.setImageBitmap(requireContext().contentResolver.openInputStream(item.image)?.use(BitmapFactory::decodeStream))
            }
            ReceiptItemViewHolder(binding.receiptName, show).bind(receipt)
            show(receipt)
        }
        binding.submitButton.setOnClickListener { viewModel.upload() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so the observer ends with the view; a null error is
        // ignored.
        viewModel.upload.observe(viewLifecycleOwner, { navigate(R.id.attach_receipt_confirmation_fragment) },
            requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner,
            { it?.let { error -> requireBaseActivity().handleError(error) } })
    }
}
