/*
 * Binds the message settings screen: a help view, the settings list, an add-mobile text, a
 * continue button and a skip button. mapBindings fills a six-slot array from the root, and the
 * private constructor casts slots 1 to 5 into the typed fields. Two inflate helpers exist; the
 * one-argument form delegates to the full one with no parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.telnodor.fismobile.view.HelpView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Button;
import com.telnodor.fismobile.view.SkipButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_message_settings}. */
public class FragmentMessageSettingsBinding extends PlainViewDataBinding {

    /**
     * helpView and skipButton are the project's own view types, so their layout tags must use
     * those classes for the casts to succeed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.help_view, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.add_mobile_text, 3);
        sViewsWithIds.put(R.id.continue_button, 4);
        sViewsWithIds.put(R.id.skip_button, 5);
    }

    public final HelpView helpView;
    public final RecyclerView recyclerView;
    public final TextView addMobileText;
    public final Button continueButton;
    public final SkipButton skipButton;

    public FragmentMessageSettingsBinding(View root, DataBindingComponent component) {
        // Six is one past the highest slot, 5.
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    /**
     * Cast order follows the slot numbers in sViewsWithIds.
     */
    private FragmentMessageSettingsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        helpView = (HelpView) bindings[1];
        recyclerView = (RecyclerView) bindings[2];
        addMobileText = (TextView) bindings[3];
        continueButton = (Button) bindings[4];
        skipButton = (SkipButton) bindings[5];
    }

    public static FragmentMessageSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_message_settings, parent, attach);
    }

    /**
     * With no parent and attach false, the root is returned detached and its layout_ attributes
     * are not applied; the caller must add it to a hierarchy.
     */
    public static FragmentMessageSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
