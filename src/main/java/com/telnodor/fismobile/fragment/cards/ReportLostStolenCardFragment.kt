package com.telnodor.fismobile.fragment.cards

import app.clicks.ViewClickListener
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.click.handlers.ClickDispatcher
import androidx.lifecycle.ViewModelStoreOwner
import app.cards2.CardItem
import app.cards2.CardsViewModel
import app.cards2.ReportLostStolenCardViewModel
import app.databinding.FragmentCardReportLostStolenBinding
import com.telnodor.fismobile.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.requireBaseActivity

/**
 * Reports the card given under CardItem's class name (CardsListObserver kind 1) lost or stolen;
 * once done, the cards list is reloaded and the screen closes.
 */
class ReportLostStolenCardFragment : Fragment(R.layout.fragment_card_report_lost_stolen) {
    val viewModel: ReportLostStolenCardViewModel by viewModel()
    /** The cards list's view model, scoped to the activity as in CardsFragment. */
    private val cardsViewModel: CardsViewModel by viewModel(ownerProducer = { activity as ViewModelStoreOwner })

    val cardItemViewModel: CardItem by lazy {
        requireArguments().getSerializable(CardItem::class.java.name) as CardItem
    }

    /** Lost first, then stolen; the selected one is the report. */
    var lostStolenOptions: List<View> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentCardReportLostStolenBinding.bind(view)
        val card = cardItemViewModel.card
        binding.cardNameText.text = listOfNotNull(card.holderName, card.lastFour?.let { "•••• $it" }).joinToString(" ")
        lostStolenOptions = listOf(binding.lostOption, binding.stolenOption)
        lostStolenOptions.forEach { option ->
            option.setOnClickListener { lostStolenOptions.forEach { it.isSelected = it == option } }
        }
        binding.lostOption.isSelected = true

        binding.submitButton.setOnClickListener(ClickDispatcher(3, this))
        binding.backButton.setOnClickListener(ViewClickListener(8, this))

        viewModel.job.observeViewLifecycle(
            viewLifecycleOwner,
            onSuccess = {
                cardsViewModel.loadCards()
                requireBaseActivity().onBackPressed()
            },
            onLoading = requireBaseActivity()::showSpinner,
            onSettled = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showError(it, null) },
        )
    }
}
