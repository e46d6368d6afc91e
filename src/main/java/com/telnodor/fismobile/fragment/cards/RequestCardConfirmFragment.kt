package com.telnodor.fismobile.fragment.cards

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import account.details.FragmentClickHandler
import androidx.lifecycle.ViewModelStoreOwner
import app.databinding.FragmentRequestCardConfirmBinding
import app.loading.FragmentNavigation
import cards.RequestCardViewModel
import com.telnodor.fismobile.R
import com.telnodor.fismobile.view.GridSelectableView
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.requireBaseActivity

/**
 * Asks whether to request a card for the account picked on RequestCardFragment: "yes" makes the
 * request and opens the cards list, "no" goes back.
 */
class RequestCardConfirmFragment : Fragment(R.layout.fragment_request_card_confirm) {
    /** Shared with RequestCardFragment through the activity. */
    val viewModel: RequestCardViewModel by viewModel(ownerProducer = { activity as ViewModelStoreOwner })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentRequestCardConfirmBinding.bind(view)
        binding.confirmText.text = getString(R.string.card_request_confirm, viewModel.selectedAccount?.displayHeader.orEmpty())
        binding.confirmGrid.elements = listOf(
            GridSelectableView.GridItemTag(getString(R.string.Yes), true),
            GridSelectableView.GridItemTag(getString(R.string.No), false),
        )
        // "Yes" makes the request, "no" goes back.
        binding.confirmGrid.setOnItemClickListener(FragmentClickHandler(this, 6))

        viewModel.cardRequest.observeViewLifecycle(
            viewLifecycleOwner,
            onSuccess = { FragmentNavigation.navigate(this, R.id.cards_fragment) },
            onLoading = requireBaseActivity()::showSpinner,
            onSettled = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showError(it, null) },
        )
    }
}
