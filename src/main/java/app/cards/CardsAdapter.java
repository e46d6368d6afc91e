/*
 * Shows the cards in a RecyclerView, one CardViewHolder per row, all inflated from the same card
 * layout. The cards list starts empty and is replaced from outside: CardsListObserver assigns it
 * before it dispatches a DiffUtil result, and getItemCount reads it directly. Binding a row sets
 * the CardItem on the data binding. It then chooses which of the four action buttons appear from
 * the card's status, the RequestNewCard flag and whether the card can be reissued. Finally it
 * picks backgrounds and colors for the status and shows either the expanded or the collapsed
 * details layout.
 */
package app.cards;

import app.accountactivity.CardStatusColors;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.repository.model.cards.CardDetails;
import com.telnodor.fismobile.repository.model.cards.CardStatus;

import kotlin.Pair;

import kotlin.collections.EmptyList;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import colors.ThemedColors;

import androidx.core.content.ContextCompat;

import app.databinding.ViewCardItemBinding;

import app.loading.FragmentNavigation;

import app.cards2.CardItem;
import app.cards2.CardsViewModel;

import participant.TransactionParticipant;

import features.FeatureFlag;

import kotlin.jvm.internal.Intrinsics;

//region ------------------------- CARDS ADAPTER -------------------------

public final class CardsAdapter extends RecyclerView.Adapter {

    public final TransactionParticipant participant;

    public final CardsViewModel cardsViewModel;

    /**
     * Must stay non-null and be replaced rather than changed in place, because CardsListObserver
     * diffs the old reference against the new one.
     */
    public List<CardItem> cards;


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CardViewHolder cardHolder = (CardViewHolder) holder;
        CardItem vm = this.cards.get(position);
        Intrinsics.checkNotNullParameter(vm, "vm");
        ViewCardItemBinding itemBinding = cardHolder.binding;
        itemBinding.setItem(vm);
        // executePendingBindings applies the new item at once, so the views are current before the
        // code below overrides their visibility and backgrounds.
        itemBinding.executePendingBindings();
        Button[] buttonArr = new Button[4];
        buttonArr[0] = itemBinding.cardItemIssueNew;
        buttonArr[1] = itemBinding.cardItemActivate;
        buttonArr[2] = itemBinding.cardItemViewPin;
        buttonArr[3] = itemBinding.cardItemLostStolen;
        // The full set of four buttons, used below to find and hide every button the status does
        // not offer.
        List allButtons = CollectionsKt.listOf(buttonArr);
        Button viewPinButton = itemBinding.cardItemViewPin;
        CardDetails details = vm.details;
        // A card with no details counts as not reissuable.
        boolean canReissue = details != null ? details.getCanReissue() : false;

        // The issue button is only offered when the feature is on and the card can be reissued
        Button issueNewButton = itemBinding.cardItemIssueNew;
        if (!(cardHolder.participant.isEnabled(FeatureFlag.RequestNewCard) && canReissue)) {
            issueNewButton = null;
        }

        CardStatus status = vm.card.getStatus();
        List visibleButtons;
        // Each status maps to the buttons it offers. NEW gets activate, view PIN and lost/stolen;
        // ACTIVE and TEMP_INACTIVE get view PIN and lost/stolen; PERM_INACTIVE gets only
        // lost/stolen; ALL gets none. Any other status throws NoWhenBranchMatchedException.
        switch (status) {
            case ALL:
                visibleButtons = EmptyList.INSTANCE;
                break;
            case NEW:
                visibleButtons = CollectionsKt.listOfNotNull(new Button[]{itemBinding.cardItemActivate, viewPinButton, itemBinding.cardItemLostStolen});
                break;
            case ACTIVE:
                visibleButtons = CollectionsKt.listOfNotNull(new Button[]{viewPinButton, itemBinding.cardItemLostStolen});
                break;
            case TEMP_INACTIVE:
                visibleButtons = CollectionsKt.listOfNotNull(new Button[]{viewPinButton, itemBinding.cardItemLostStolen});
                break;
            case PERM_INACTIVE:
                visibleButtons = CollectionsKt.listOf(itemBinding.cardItemLostStolen);
                break;
            case LOST_STOLEN:
                // With the flag off or canReissue false, issueNewButton is null and listOfNotNull
                // yields an empty list, so all four buttons end up hidden for a lost or stolen
                // card.
                visibleButtons = CollectionsKt.listOfNotNull(new Button[]{issueNewButton});
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // Every button is either hidden here or shown in the next loop, so a recycled holder never
        // keeps a button visible from the card it showed before.
        Iterator iterator = CollectionsKt.minus(allButtons, visibleButtons).iterator();

        while (iterator.hasNext()) {
            View it = (View) iterator.next();
            FragmentNavigation.hide(it);
        }

        iterator = visibleButtons.iterator();

        while (iterator.hasNext()) {
            View it = (View) iterator.next();
            FragmentNavigation.show(it);
        }

        CardStatus cardStatus = vm.card.getStatus();
        View cartItemContainer = itemBinding.cartItemContainer;
        Intrinsics.checkNotNullParameter(cardStatus, "<this>");
        // The status's ordinal indexes CardStatusColors' mapping array. The case numbers below are
        // the mapped values, not ordinals, and a mapped value outside 1 to 6 throws.
        int[] statusMap = CardStatusColors.WhenMappings.$SwitchMap$com$tag$fismobile$repository$model$cards$CardStatus;
        // Stays the inactive drawable for mapped values 4 and 5.
        int background = R.drawable.card_bg_inactive;
        switch (statusMap[cardStatus.ordinal()]) {
            case 1:
            case 2:
            case 3:
                background = R.drawable.card_bg_active;
                break;
            case 4:
            case 5:
                break;
            case 6:
                background = R.drawable.card_bg_lost_stolen;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        cartItemContainer.setBackgroundResource(background);
        View cardDetailsTitle = itemBinding.cardDetailsTitle;
        int titleBackground = R.drawable.card_details_title_bg_inactive;
        // Uses the same mapped value as the container switch, so the title and the card always get
        // the same tier: active, inactive or lost/stolen.
        switch (statusMap[cardStatus.ordinal()]) {
            case 1:
            case 2:
            case 3:
                titleBackground = R.drawable.card_details_title_bg_active;
                break;
            case 4:
            case 5:
                break;
            case 6:
                titleBackground = R.drawable.card_details_title_bg_lost_stolen;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        cardDetailsTitle.setBackgroundResource(titleBackground);
        TextView cardStatusText = itemBinding.cardStatusText;
        Context context = cardHolder.itemView.getContext();
        int statusColor = CardStatusColors.getStatusColor(cardStatus);
        // With a null context the text color is set to 0 instead of a themed color. The icon tint
        // on the next line resolves the same color resource through ContextCompat.
        cardStatusText.setTextColor(context != null ? ThemedColors.getColor(context.getResources(), statusColor, context.getTheme()) : 0);
        itemBinding.cardIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(cardHolder.itemView.getContext(), CardStatusColors.getStatusColor(cardStatus))));

        boolean expanded = vm.expanded;
        LinearLayout collapsed = itemBinding.cardDetailsCollapsed;
        LinearLayout expandedLayout = itemBinding.cardDetailsExpanded;
        Pair info;
        // expanded decides which details layout goes first in the pair, to be shown, and which
        // goes second, to be hidden. For example, expanded false shows cardDetailsCollapsed and
        // hides cardDetailsExpanded.
        if (expanded) {
            info = new Pair<>(expandedLayout, collapsed);
        } else {
            info = new Pair<>(collapsed, expandedLayout);
        }

        LinearLayout visible = (LinearLayout) info.getFirst();
        View hidden = (LinearLayout) info.getSecond();
        Intrinsics.checkNotNullExpressionValue(visible, "visible");
        FragmentNavigation.show(visible);
        Intrinsics.checkNotNullExpressionValue(hidden, "hidden");
        // GONE removes the hidden layout's space from the layout.
        hidden.setVisibility(View.GONE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Every row uses this one layout; viewType is not consulted.
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        int layoutId = R.layout.view_card_item;          // the view object of the recycler view items
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        ViewCardItemBinding binding = (ViewCardItemBinding) DataBindingUtil.inflate(layoutInflater, layoutId, viewGroup, false, null);// creates the binding for it
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026, parent, false\n        )");
        // Every holder shares the adapter's view-model and participant: the holder uses the
        // view-model's click events, and the adapter reads the participant's feature flag through
        // the holder.
        return new CardViewHolder(binding, cardsViewModel, participant);
    }

    @Override
    public final int getItemCount() {
        // Reads whatever list was last assigned to cards.
        return cards.size();
    }


    public CardsAdapter(CardsViewModel cardsViewModel, TransactionParticipant participant) {
        super();
        Intrinsics.checkNotNullParameter(cardsViewModel, "cardsViewModel");
        Intrinsics.checkNotNullParameter(participant, "participant");
        this.cardsViewModel = cardsViewModel;
        this.participant = participant;
        // Starting from the empty list lets getItemCount return 0 before the first list arrives.
        this.cards = EmptyList.INSTANCE;

    }

}

//endregion
