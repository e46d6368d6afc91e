package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;

import com.telnodor.fismobile.R;

import java.util.List;

import account.details.ItemClickListener;
import kotlin.Pair;

/**
 * ("code", "name") pairs under a title showing the names, one checked; OK posts the checked pair
 * to {@link #getSelection()} and closes the dialog (ItemClickListener kind 5).
 */
public final class PairSelectionDialog extends DialogFragment {
    /** Compose's stability flag of this class, which the click dispatchers read with it. */
    public static final int $stable = 0;
    private static final int OK_CLICK = 5;

    private final MutableLiveData<Pair<String, String>> selection = new MutableLiveData<>();
    private int title;
    private PairAdapter adapter;

    public static PairSelectionDialog newInstance(int title, List<Pair<String, String>> items, Pair<String, String> selected) {
        PairSelectionDialog dialog = new PairSelectionDialog();
        dialog.title = title;
        dialog.adapter = new PairAdapter(items, items.indexOf(selected));
        return dialog;
    }

    public MutableLiveData<Pair<String, String>> getSelection() {
        return selection;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] names = new String[adapter.items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = adapter.items.get(i).getSecond();
        }
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setTitle(title)
                .setSingleChoiceItems(names, adapter.selectedIndex, (view, which) -> adapter.selectedIndex = which)
                .setPositiveButton(R.string.ok, null)
                .create();
        dialog.setOnShowListener(shown -> dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(new ItemClickListener(OK_CLICK, this, adapter)));
        return dialog;
    }

    /** The pairs and the index of the checked one (-1: none). */
    public static final class PairAdapter {
        public final List<Pair<String, String>> items;
        public int selectedIndex;

        public PairAdapter(List<Pair<String, String>> items, int selectedIndex) {
            this.items = items;
            this.selectedIndex = selectedIndex;
        }
    }
}
