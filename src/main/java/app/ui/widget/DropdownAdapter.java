/*
 * Backs a dropdown with a list of strings. items starts empty and callers replace it as a whole.
 * getCount and getItem read it directly. getDropDownView builds one row per position from a layout
 * that shows the string at that position.
 */
package app.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import kotlin.collections.EmptyList;

import com.telnodor.fismobile.R;

import java.util.List;

public final class DropdownAdapter extends BaseAdapter {
    public final Context context;
    public List<String> items;

    public DropdownAdapter(Context context2) {
        this.context = context2;
        // Starts as an empty list, so getCount returns 0 until a caller assigns items.
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored. Passing false keeps the
        // row from being attached, because the adapter view adds it itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.view_dropdown_item, parent, false);
        ((TextView) inflate.findViewById(R.id.dropdown_item_name)).setText(this.items.get(position));
        return inflate;
    }

    @Override
    public final long getItemId(int position) {
        // Ids come from the string's hash, so equal strings share an id.
        return this.items.get(position).hashCode();
    }

    // The closed spinner shows an empty view; only the dropdown rows show text.
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView != null) {
            return convertView;
        }
        return new View(this.context);
    }

    @Override
    public final Object getItem(int i) {
        return this.items.get(i);
    }
}
