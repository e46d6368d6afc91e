/*
 * Holds one inflated card row and wires its clicks once, when the holder is created, so binding a
 * different card later reuses the same listeners. The constructor sets a CardClickListener on the
 * card container. It then passes each of the four action buttons to FragmentNavigation.bindClick,
 * together with the matching event from the shared CardsViewModel and an action object. Each
 * action object keeps only the binding. When invoked, it finds the navigation controller from the
 * card container, logs one AnalyticsEvent2 to that controller's session store and returns the
 * row's root view. CardsAdapter decides for each card which of these buttons are visible.
 */
package app.cards;

import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import accountactivity.CardClickListener;

import app.cards2.CardsViewModel;

import app.databinding.ViewCardItemBinding;

import app.loading.FragmentNavigation;

import analytics.AnalyticsEvent2;
import analytics.AnalyticsReporter;

import participant.TransactionParticipant;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

// region ------------------------- CARD VIEW HOLDER -------------------------

public final class CardViewHolder extends RecyclerView.ViewHolder {


    /**
     * Public so CardsAdapter can set the item and change button and layout visibility on it during
     * binding.
     */
    public final ViewCardItemBinding binding;

    public final CardsViewModel cardsViewModel;

    /**
     * Read by CardsAdapter to check the RequestNewCard feature flag when it decides whether to
     * offer the issue button.
     */
    public final TransactionParticipant participant;


    public static final int VIEW_TYPE_CARD = 0;


    /**
     * The view-model and participant are checked for null before they are stored. The binding is
     * used first by the super call, which takes its root view as the holder's itemView.
     */
    public CardViewHolder(ViewCardItemBinding binding, CardsViewModel cardsViewModel, TransactionParticipant participant) {
        super(binding.getRoot());

        Intrinsics.checkNotNullParameter(cardsViewModel, "cardsViewModel");
        Intrinsics.checkNotNullParameter(participant, "participant");

        this.binding = binding;
        this.cardsViewModel = cardsViewModel;
        this.participant = participant;

        // Set listeners for each of the possible buttons
        binding.cartItemContainer.setOnClickListener(new CardClickListener(2, binding, this));

        Button button = binding.cardItemIssueNew;
        Intrinsics.checkNotNullExpressionValue(button, "cardItemIssueNew");
        // Issue, activate, view-PIN and lost/stolen each pair a button with its own view-model
        // event; the action passed alongside supplies the analytics logging for that button.
        FragmentNavigation.bindClick(button, cardsViewModel.issueCardEvent, new CardItemIssueNewAction(binding));

        Button button1 = binding.cardItemActivate;
        Intrinsics.checkNotNullExpressionValue(button1, "cardItemActivate");
        FragmentNavigation.bindClick(button1, cardsViewModel.activateCardEvent, new CardItemActivateAction(binding));

        Button button2 = binding.cardItemViewPin;
        Intrinsics.checkNotNullExpressionValue(button2, "cardItemViewPin");
        FragmentNavigation.bindClick(button2, cardsViewModel.pinEvent, new CardItemViewPinAction(binding));

        Button button3 = binding.cardItemLostStolen;
        Intrinsics.checkNotNullExpressionValue(button3, "cardItemLostStolen");
        FragmentNavigation.bindClick(button3, cardsViewModel.reportLostEvent, new CardItemLostStolenAction(binding));
    }

    // region ---- CardItemIssueNewAction -----

    // Each click action logs its analytics event before the click is handled
    public static final class CardItemIssueNewAction extends Lambda implements Function0 {

        /**
         * Only the binding is kept; the view-model event reaches bindClick separately.
         */
        public final ViewCardItemBinding binding;

        public CardItemIssueNewAction(ViewCardItemBinding binding) {
            super(0);
            this.binding = binding;
        }

        @Override
        public final Object invoke() {
            // The navigation controller is looked up from the container view each time the action
            // runs rather than stored, so the action holds nothing beyond the binding.
            CardView view = binding.cartItemContainer;
            Intrinsics.checkNotNullExpressionValue(view, "cartItemContainer");
            AnalyticsReporter.logDefault(FragmentNavigation.findNavController(view).getSessionStore(), AnalyticsEvent2.CARD_ISSUE_NEW);
            // Returns the row's root view to whatever invokes the action.
            return binding.cardItemRoot;
        }
    }

    // endregion

    // region ------ CardItemActivateAction -----

    public static final class CardItemActivateAction extends Lambda implements Function0 {

        public final ViewCardItemBinding binding;

        public CardItemActivateAction(ViewCardItemBinding binding) {
            super(0);
            this.binding = binding;
        }

        @Override
        public final Object invoke() {
            CardView view = binding.cartItemContainer;
            Intrinsics.checkNotNullExpressionValue(view, "cartItemContainer");
            // Same steps as the issue action, logging CARD_ACTIVATE instead.
            AnalyticsReporter.logDefault(FragmentNavigation.findNavController(view).getSessionStore(), AnalyticsEvent2.CARD_ACTIVATE);
            return binding.cardItemRoot;
        }
    }

    // endregion


    // region ------ CardItemViewPinAction -----

    public static final class CardItemViewPinAction extends Lambda implements Function0 {

        public final ViewCardItemBinding binding;

        public CardItemViewPinAction(ViewCardItemBinding binding) {
            super(0);
            this.binding = binding;
        }

        @Override
        public final Object invoke() {
            CardView view = binding.cartItemContainer;
            Intrinsics.checkNotNullExpressionValue(view, "cartItemContainer");
            // Same steps as the issue action, logging CARD_VIEW_PIN instead.
            AnalyticsReporter.logDefault(FragmentNavigation.findNavController(view).getSessionStore(), AnalyticsEvent2.CARD_VIEW_PIN);
            return binding.cardItemRoot;
        }
    }

    // endregion


    // region ----- CardItemLostStolenAction -----

    public static final class CardItemLostStolenAction extends Lambda implements Function0 {

        public final ViewCardItemBinding binding;

        public CardItemLostStolenAction(ViewCardItemBinding binding) {
            super(0);
            this.binding = binding;
        }

        @Override
        public final Object invoke() {
            CardView view = binding.cartItemContainer;
            Intrinsics.checkNotNullExpressionValue(view, "cartItemContainer");
            // Same steps as the issue action, logging CARD_LOST_STOLEN instead.
            AnalyticsReporter.logDefault(FragmentNavigation.findNavController(view).getSessionStore(), AnalyticsEvent2.CARD_LOST_STOLEN);
            return binding.cardItemRoot;
        }
    }

    // endregion

}

// endregion
