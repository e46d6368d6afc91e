package callbacks

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.cards2.CardItem
import app.cards2.CardsViewModel
import app.cards2.LoadPinAction
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Observes a card tile's event on [target] (a CardsFragment): it loads the card's PIN into cardPin.
 * [kind] is 2, the only kind the code names.
 */
class ObserverCallback(private val kind: Int, private val target: Any) : Observer<CardItem> {
    override fun onChanged(value: CardItem) {
        // CardsFragment's view model, which is scoped to the activity.
        val viewModel = (target as Fragment).requireActivity().getViewModel<CardsViewModel>()
        viewModel.cardPin.launch(viewModel.viewModelScope, LoadPinAction(viewModel, value)::invoke)
    }
}
