/*
 * Binds the cards page by finding the card list and its empty text by id under the root, with no
 * id table; bind attaches to an inflated view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_cards}: the card tiles, or the empty text when there are none. */
public class FragmentCardsBinding extends PlainViewDataBinding {
    public final RecyclerView cardsList;
    public final TextView cardsEmptyText;

    public FragmentCardsBinding(View root, DataBindingComponent component) {
        super(component, root);
        // Either lookup gives null if the layout has no view with that id.
        cardsList = root.findViewById(R.id.cards_list);
        cardsEmptyText = root.findViewById(R.id.cards_empty_text);
    }

    public static FragmentCardsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
