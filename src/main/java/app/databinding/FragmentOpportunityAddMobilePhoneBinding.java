/*
 * Binds the opportunity add mobile phone screen: four step views, a progress header, the phone
 * field and a submit button. mapBindings fills an eight-slot array, and the private constructor
 * casts slots 1 to 7. setPhoneViewModel then links the phone field and the view model's phone text
 * model in both directions. A property callback copies model changes into the field, and a text
 * watcher copies each edit back into the model. An equality guard in the callback stops the two
 * directions from rewriting the same text back and forth.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.view.ProgressHeader;
import com.telnodor.fismobile.view.StepView;

import java.util.Objects;

import phone.PhoneViewModel;

/** Binding of {@code layout/fragment_opportunity_add_mobile_phone}: the phone field is bound both ways to the view model's number. */
public class FragmentOpportunityAddMobilePhoneBinding extends PlainViewDataBinding {

    /**
     * The four step views take slots 1 to 4, ahead of the header, field and button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progress_step1, 1);
        sViewsWithIds.put(R.id.progress_step2, 2);
        sViewsWithIds.put(R.id.progress_step3, 3);
        sViewsWithIds.put(R.id.progress_step4, 4);
        sViewsWithIds.put(R.id.custom_progress, 5);
        sViewsWithIds.put(R.id.phone_edit_text, 6);
        sViewsWithIds.put(R.id.button_submit, 7);
    }

    public final StepView progressStep1;
    public final StepView progressStep2;
    public final StepView progressStep3;
    public final StepView progressStep4;
    public final ProgressHeader customProgress;
    public final EditText phoneEditText;
    public final Button buttonSubmit;
    /**
     * Set by setPhoneViewModel; the listeners capture the view model passed in, not this field.
     */
    private PhoneViewModel phoneViewModel;

    public FragmentOpportunityAddMobilePhoneBinding(View root, DataBindingComponent component) {
        // Eight slots: index 0 plus the seven mapped views.
        this(component, root, mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private FragmentOpportunityAddMobilePhoneBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        progressStep1 = (StepView) bindings[1];
        progressStep2 = (StepView) bindings[2];
        progressStep3 = (StepView) bindings[3];
        progressStep4 = (StepView) bindings[4];
        customProgress = (ProgressHeader) bindings[5];
        phoneEditText = (EditText) bindings[6];
        buttonSubmit = (Button) bindings[7];
    }

    public static FragmentOpportunityAddMobilePhoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_opportunity_add_mobile_phone, parent, attach);
    }

    public PhoneViewModel getPhoneViewModel() {
        return phoneViewModel;
    }

    /**
     * viewModel must not be null, because its phone model is read right away.
     */
    public void setPhoneViewModel(PhoneViewModel viewModel) {
        this.phoneViewModel = viewModel;
        // watchWhileAttached receives the model and the callback; the callback reads the model's
        // current value rather than using the sender.
        watchWhileAttached(viewModel.getPhoneEditTextModel(), new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String value = viewModel.getPhoneEditTextModel().get();
                // Without this check, setText would fire the watcher below and move the cursor.
                // Example: the user types 5, the watcher sets the model to 5, and the callback
                // finds the field already reads 5, so it skips setText.
                if (!Objects.equals(value, phoneEditText.getText().toString())) {
                    phoneEditText.setText(value);
                }
            }
        });
        // Copies the field into the model; before and on change are left empty because only the
        // final text matters.
        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including those made by setText in the callback, so model
                // and field end up holding the same string.
                viewModel.getPhoneEditTextModel().set(s.toString());
            }
        });
    }
}
