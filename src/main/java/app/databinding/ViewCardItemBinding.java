/*
 * Maps the views of one card tile into typed fields and fills them from a CardItem. The public
 * constructor asks mapBindings for a 13-slot array, with each id in sViewsWithIds placed at its
 * index, and the private constructor casts every slot to its field. setItem keeps the item in
 * cardItemRoot and writes the holder, the status, the masked number and a details line that stays
 * blank until details exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.repository.model.cards.Card;
import com.telnodor.fismobile.repository.model.cards.CardDetails;

import java.util.Locale;

import app.cards2.CardItem;

/** Binding of {@code layout/view_card_item}: one card tile; cardItemRoot is the bound item. */
public class ViewCardItemBinding extends PlainViewDataBinding {

    /**
     * Index of each view id in the array from mapBindings. Indices 1 to 12 must match the casts in
     * the private constructor. Slot 0, which no id claims, is read as the container.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_details_title, 1);
        sViewsWithIds.put(R.id.card_icon, 2);
        sViewsWithIds.put(R.id.card_holder_text, 3);
        sViewsWithIds.put(R.id.card_status_text, 4);
        sViewsWithIds.put(R.id.card_details_collapsed, 5);
        sViewsWithIds.put(R.id.card_number_text, 6);
        sViewsWithIds.put(R.id.card_details_expanded, 7);
        sViewsWithIds.put(R.id.card_details_text, 8);
        sViewsWithIds.put(R.id.card_item_issue_new, 9);
        sViewsWithIds.put(R.id.card_item_activate, 10);
        sViewsWithIds.put(R.id.card_item_view_pin, 11);
        sViewsWithIds.put(R.id.card_item_lost_stolen, 12);
    }

    public final CardView cartItemContainer;
    public final LinearLayout cardDetailsTitle;
    public final ImageView cardIcon;
    public final TextView cardHolderText;
    public final TextView cardStatusText;
    public final LinearLayout cardDetailsCollapsed;
    public final TextView cardNumberText;
    public final LinearLayout cardDetailsExpanded;
    public final TextView cardDetailsText;
    public final Button cardItemIssueNew;
    public final Button cardItemActivate;
    public final Button cardItemViewPin;
    public final Button cardItemLostStolen;
    public CardItem cardItemRoot;

    public ViewCardItemBinding(View root, DataBindingComponent component) {
        // The count 13 covers slot 0 plus the twelve mapped ids, so it must stay above the largest
        // index in sViewsWithIds.
        this(component, root, mapBindings(component, root, 13, null, sViewsWithIds));
    }

    private ViewCardItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        // Slot 0 has no entry in sViewsWithIds, and the cast expects a CardView there.
        cartItemContainer = (CardView) bindings[0];
        cardDetailsTitle = (LinearLayout) bindings[1];
        cardIcon = (ImageView) bindings[2];
        cardHolderText = (TextView) bindings[3];
        cardStatusText = (TextView) bindings[4];
        cardDetailsCollapsed = (LinearLayout) bindings[5];
        cardNumberText = (TextView) bindings[6];
        cardDetailsExpanded = (LinearLayout) bindings[7];
        cardDetailsText = (TextView) bindings[8];
        cardItemIssueNew = (Button) bindings[9];
        cardItemActivate = (Button) bindings[10];
        cardItemViewPin = (Button) bindings[11];
        cardItemLostStolen = (Button) bindings[12];
    }

    /** Shows [item]: holder, status and number; the details once loaded. */
    public void setItem(CardItem item) {
        cardItemRoot = item;
        Card card = item.card;
        cardHolderText.setText(card.getHolderName());
        // Turns the enum constant's name into words: a constant named FOO_BAR shows as "foo bar".
        // Locale.US keeps the lowercasing the same whatever the device locale is.
        cardStatusText.setText(card.getStatus().name().replace('_', ' ').toLowerCase(Locale.US));
        // A null last four leaves the number blank. Otherwise it shows four bullets, a space and
        // the digits, e.g. "•••• 1234".
        cardNumberText.setText(card.getLastFour() == null ? "" : "•••• " + card.getLastFour());
        CardDetails details = item.details;
        // details is null until it has loaded, so dependentId is read only when details exist.
        String dependentId = details == null ? null : details.getDependentId();
        // Three cases: no details gives empty text, a null or empty dependentId gives the own-card
        // string, and any other id is formatted into the dependent-card string.
        cardDetailsText.setText(details == null ? "" : dependentId == null || dependentId.isEmpty()
                ? getRoot().getResources().getString(R.string.card_details_own)
                : getRoot().getResources().getString(R.string.card_details_dependent, dependentId));
    }
}
