/*
 * Handles the result from the activate-card dialog: on a confirming result it starts activation of
 * the stored card through the cards view-model.
 */
package app.cards;

import com.telnodor.fismobile.fragment.cards.CardsFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.cards2.ActivateCardAction;
import app.cards2.CardItem;
import app.cards2.CardsViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

// region ----- ISSUE CARD CONFIRM ACTION -----

public final class IssueCardConfirmAction extends Lambda implements Function1 {

    public final CardsFragment fragment;
    public final CardItem viewModel;

    @Override
    public final Object invoke(Object value) {
        // any button but the first one confirms
        if (((Number) value).intValue() != 0) {
            CardsFragment fragment = this.fragment;
            CardsViewModel cardsViewModel = fragment.getViewModel();
            CardItem item = this.viewModel;
            Intrinsics.checkNotNullExpressionValue(item, "vm");
            // Activation is launched with the view-model's requestLauncher in viewModelScope,
            // tying the work to the view-model's lifetime.
            cardsViewModel.requestLauncher.launch(ViewModelKt.getViewModelScope(cardsViewModel), new ActivateCardAction(cardsViewModel, item, null));

        }
        // A result of 0 returns Unit with no effect.
        return Unit.INSTANCE;
    }
    public IssueCardConfirmAction(CardsFragment fragment, CardItem viewModel) {
        super(1);
        this.fragment = fragment;
        this.viewModel = viewModel;
    }


}


// endregion
