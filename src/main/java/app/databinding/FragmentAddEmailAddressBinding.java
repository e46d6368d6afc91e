/*
 * Binds the add e-mail address page and links its e-mail field both ways to an AddEmailViewModel.
 * setViewModel first copies the model's address into the field, then hands the model's error
 * observable to watchWhileAttached with a callback that shows it on the field, and finally adds a
 * text watcher that writes each edit back into the model's address. Views are gathered once by
 * mapBindings in the constructor, so setViewModel must come after construction. The layout name in
 * inflate differs from the class name.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.view.ProgressHeader;
import com.telnodor.fismobile.view.SkipButton;

import rb.AddEmailViewModel;

/** Binding of {@code layout/fragment_opportunity_add_email_address}: the e-mail field feeds the view model's address and shows its error. */
public abstract class FragmentAddEmailAddressBinding extends PlainViewDataBinding {

    /**
     * Slots 1 to 5 in the array mapBindings fills hold the header, e-mail field, submit button,
     * skip view and skip button; slot 0 is not read.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.onboarding_header, 1);
        sViewsWithIds.put(R.id.email_edit_text, 2);
        sViewsWithIds.put(R.id.submit, 3);
        sViewsWithIds.put(R.id.skip, 4);
        sViewsWithIds.put(R.id.skip_button, 5);
    }

    public final ProgressHeader onboardingHeader;
    public final EditText emailEditText;
    public final Button submit;
    public final View skip;
    public final SkipButton skipButton;
    private AddEmailViewModel viewModel;

    protected FragmentAddEmailAddressBinding(View root, DataBindingComponent component) {
        // The length 6 is one more than the highest slot, 5.
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private FragmentAddEmailAddressBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        onboardingHeader = (ProgressHeader) bindings[1];
        emailEditText = (EditText) bindings[2];
        submit = (Button) bindings[3];
        skip = (View) bindings[4];
        skipButton = (SkipButton) bindings[5];
    }

    public static FragmentAddEmailAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_opportunity_add_email_address, parent, attach);
    }

    public AddEmailViewModel getViewModel() {
        return viewModel;
    }

    /**
     * viewModel must not be null, since its address is read at once; each call adds one more
     * callback and one more text watcher, and none are removed here.
     */
    public void setViewModel(AddEmailViewModel viewModel) {
        this.viewModel = viewModel;
        // The text is set before the watcher below is added, so this first fill is not written
        // back into the model.
        emailEditText.setText(viewModel.getEmail().get());
        watchWhileAttached(viewModel.getEmailError(), new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The error is read as a string resource id; null clears the field's error, and
                // any other value is looked up through the field's context and shown.
                Integer error = viewModel.getEmailError().get();
                emailEditText.setError(error == null ? null : emailEditText.getContext().getString(error));
            }
        });
        emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every finished edit replaces the model's whole address with the field's current
                // text, including an empty string when the field is cleared.
                viewModel.getEmail().set(s.toString());
            }
        });
    }
}
