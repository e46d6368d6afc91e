package callbacks

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.cards2.CardItem
import app.cards2.CardsViewModel
import app.cards2.LoadPinAction

/**
 * Observes a card tile's event on [target] (CardsFragment's view model): it loads the card's PIN
 * into cardPin. [kind] is 2, the only kind the code names.
 */
class ObserverCallback(private val kind: Int, private val target: Any) : Observer<CardItem> {
    override fun onChanged(value: CardItem) {
        val viewModel = target as CardsViewModel
        viewModel.cardPin.launch(viewModel.viewModelScope, LoadPinAction(viewModel, value)::invoke)
    }
}
