/*
 * Shows a list of string pairs as one plain TextView row per pair, labelled with the pair's second
 * element. Each bind puts an ActionClickListener on the row, built from the code 3, this adapter
 * and the bound pair.
 */
package options;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import account.details.ActionClickListener;
import app.loading.DefaultViewHolder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Options as ("value", "label") pairs showing the labels; the tapped one goes to onOptionClicked (ActionClickListener kind 3). */
public final class PairOptionAdapter extends RecyclerView.Adapter<DefaultViewHolder> {
    /**
     * Every row's listener gets this same value as its first argument.
     */
    private static final int OPTION_CLICK = 3;

    /**
     * The caller's list is kept by reference, not copied, so later changes to it show only after
     * the adapter is told to redraw.
     */
    public final List<Pair<String, String>> options;
    public final Function1<Pair<String, String>, Unit> onOptionClicked;

    public PairOptionAdapter(List<Pair<String, String>> options, Function1<Pair<String, String>, Unit> onOptionClicked) {
        this.options = options;
        this.onOptionClicked = onOptionClicked;
    }

    @Override
    public DefaultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DefaultViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, int position) {
        Pair<String, String> option = options.get(position);
        // Only the second element is displayed; the first travels with the pair into the row's
        // listener.
        holder.itemText.setText(option.getSecond());
        // A new listener is set on every bind because holders are recycled, so a row never keeps
        // the pair of its previous position.
        holder.itemText.setOnClickListener(new ActionClickListener(OPTION_CLICK, this, option));
    }

    @Override
    public int getItemCount() {
        return options.size();
    }
}
