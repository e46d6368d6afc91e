package menus;

import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import account.details.ActionClickListener;
import app.loading.DefaultViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A menu's entries as a list; a tapped entry's id and title go to onMenuItemSelected (ActionClickListener's last kind). */
public final class MenuAdapter extends RecyclerView.Adapter<DefaultViewHolder> {
    /** Compose's stability flag of this class, which the click dispatchers read with it. */
    public static final int $stable = 0;
    private static final int MENU_ITEM_CLICK = 13;

    public final List<MenuItem> items;
    public final Function2<Integer, String, Unit> onMenuItemSelected;

    public MenuAdapter(List<MenuItem> items, Function2<Integer, String, Unit> onMenuItemSelected) {
        this.items = items;
        this.onMenuItemSelected = onMenuItemSelected;
    }

    @Override
    public DefaultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DefaultViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, int position) {
        MenuItem item = items.get(position);
        holder.itemText.setText(item.getTitle());
        holder.itemText.setOnClickListener(new ActionClickListener(MENU_ITEM_CLICK, item, this));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
