/*
 * A dialog fragment that lists strings in a `RecyclerView` inside an `AlertDialog`, with each
 * row's tap routed through `ActionClickListener` with kind 2, the adapter and that row's value.
 * `newInstance` keeps the title and values both in fields and in the arguments bundle. A recreated
 * fragment, whose fields are empty, rebuilds them from the bundle in `onCreateDialog`. The adapter
 * holds the same `selectedValue` instance as the dialog, so observers of the dialog see whatever
 * is set through the adapter.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import account.details.ActionClickListener;
import app.loading.DefaultViewHolder;

/** A list of values under a title; the one tapped goes to selectedValue and the dialog closes (ActionClickListener kind 2). */
public final class ValueSelectionDialog extends DialogFragment {
    /**
     * It is not kept in the bundle: after recreation the new instance has a fresh `LiveData`, and
     * observers on the old one hear nothing.
     */
    public final MutableLiveData<String> selectedValue = new MutableLiveData<>();
    private int title;
    private List<String> values;

    public static ValueSelectionDialog newInstance(int title, List<String> values) {
        ValueSelectionDialog dialog = new ValueSelectionDialog();
        dialog.title = title;
        dialog.values = values;
        Bundle args = new Bundle();
        args.putInt("title", title);
        // `putStringArrayList` needs an `ArrayList`, so the values are copied; later changes to
        // the caller's list do not reach the bundle.
        args.putStringArrayList("values", new ArrayList<>(values));
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // `values` is null when the fragment was not built by `newInstance`, such as a framework
        // recreation, so both fields are restored from the arguments.
        if (values == null && args != null) {
            title = args.getInt("title");
            values = args.getStringArrayList("values");
        }
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new ValueAdapter(this, values));
        // `setTitle(int)` treats `title` as a string resource id, and the list is the dialog's
        // whole content.
        return new AlertDialog.Builder(requireContext()).setTitle(title).setView(list).create();
    }

    /** The values, one row each. */
    public static final class ValueAdapter extends RecyclerView.Adapter<DefaultViewHolder> {
        /**
         * The kind code `ActionClickListener` receives for a row tap.
         */
        private static final int VALUE_CLICK = 2;

        public final ValueSelectionDialog dialog;
        public final MutableLiveData<String> selectedValue;
        private final List<String> values;

        public ValueAdapter(ValueSelectionDialog dialog, List<String> values) {
            this.dialog = dialog;
            // The dialog's `LiveData` is stored, not a new one, so the dialog and adapter share
            // one value.
            this.selectedValue = dialog.selectedValue;
            this.values = values;
        }

        @Override
        public DefaultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is a bare `TextView`; binding writes to the holder's `itemText`.
            return new DefaultViewHolder(new TextView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(DefaultViewHolder holder, int position) {
            String value = values.get(position);
            holder.itemText.setText(value);
            // A new listener is set on every bind with this position's value, so a recycled row
            // reports the value it now shows. For example, a row rebound from position 0 to
            // position 5 sends `values.get(5)`.
            holder.itemText.setOnClickListener(new ActionClickListener(VALUE_CLICK, this, value));
        }

        @Override
        public int getItemCount() {
            return values.size();
        }
    }
}
