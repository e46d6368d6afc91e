/*
 * Binds the add-dependent form's views to a DependentCreateViewModel in both directions. Text
 * watchers and a checkbox listener push user edits into the view model's form fields, and
 * executeBindings pushes form values, error flags and error messages back into the views. Each
 * observable the views depend on is registered under a local id. A change to one arrives in
 * onFieldChange, which sets one bit in mDirtyFlags, and the rebind that follows runs
 * executeBindings; that method takes and clears the flags under the object's lock and recomputes
 * only the values whose bit masks are hit. Two buttons route through onClickCallback to copy the
 * profile user's address into the dependent's main or shipping address.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindingAdapter;
import app.format.ValueFormatter;
import kotlin.jvm.functions.Function0;
import app.generated.callback.ClickCallback;
import kotlin.Unit;
import app.loading.ErrorFlag;
import app.loading.ValidatedField;
import app.profile.viewmodel.DependentCreateViewModel;
import app.profile.viewmodel.DependentEditorError;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.repository.model.profile.EmployeeRelationEnum;
import com.telnodor.fismobile.repository.model.profile.GenderEnum;
import com.telnodor.fismobile.repository.model.profile.ProfileUser;
import com.telnodor.fismobile.view.TitledLinearLayout;
import com.telnodor.fismobile.view.common.ArrowedContainerView;
import com.telnodor.fismobile.view.common.HorizontalLabeledContainerView;
import com.telnodor.fismobile.view.profile.EditProfileInputRow;

import java.util.AbstractCollection;

/**
 * Holds the views the superclass does not keep, thirteen text inverse listeners plus one checkbox
 * listener, and two dirty-flag words. As the ClickCallback handler it receives both address-copy
 * button clicks. The constructor, setViewModel, onFieldChange and invalidateAll only set flags and
 * schedule a pass; executeBindings is the single place where views are written.
 */
public final class AddDependentFormBinding extends ProfileFormBindingBase implements ClickCallback.ClickCallbackHandler {

    /**
     * Maps resource ids of views that carry no binding tag to their slots 39-48 in the bindings
     * array. It is filled once in the static block and handed to mapBindings by the public
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public InverseBindingListener addressLine1Listener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // The text is read from the view before the view model is looked up, so the stored
            // string is exactly what the user sees at this moment.
            String text = TextViewBindingAdapter.getTextString(addressLine1Text);
            DependentCreateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                DependentCreateViewModel.DependentFields form = viewModel.dependentFields;
                if (form != null) {
                    ValidatedField<String> field = form.addressLine1;
                    if (field != null) {
                        ObservableField<String> value = field.value;
                        if (value != null) {
                            // The rebind this triggers writes the same string back through
                            // TextViewBindingAdapter.setText, which leaves the view alone when the
                            // text is equal, so the watcher does not fire again in a loop.
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    public InverseBindingListener addressLine2Listener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(addressLine2Text);
            DependentCreateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                DependentCreateViewModel.DependentFields form = viewModel.dependentFields;
                if (form != null) {
                    ValidatedField<String> field = form.addressLine2;
                    if (field != null) {
                        ObservableField<String> value = field.value;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes the city text into form.city. The value is registered as local id 10, so the change
     * comes back as bit 0x400 and reruns only the city value part of executeBindings, not the city
     * error flag read.
     */
    public InverseBindingListener cityListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(cityText);
            DependentCreateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                DependentCreateViewModel.DependentFields form = viewModel.dependentFields;
                if (form != null) {
                    ValidatedField<String> field = form.city;
                    if (field != null) {
                        ObservableField<String> value = field.value;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes the first name text into form.firstName. The value is local id 15 (bit 0x8000) while
     * the field's error flag is local id 0 (bit 1), so typing refreshes the text without
     * re-reading the error flag.
     */
    public InverseBindingListener firstNameListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(firstNameText);
            DependentCreateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                DependentCreateViewModel.DependentFields form = viewModel.dependentFields;
                if (form != null) {
                    ValidatedField<String> field = form.firstName;
                    if (field != null) {
                        ObservableField<String> value = field.value;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes the last name text into form.lastName; the value returns through local id 18 as bit
     * 0x40000.
     */
    public InverseBindingListener lastNameListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(lastNameText);
            DependentCreateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                DependentCreateViewModel.DependentFields form = viewModel.dependentFields;
                if (form != null) {
                    ValidatedField<String> field = form.lastName;
                    if (field != null) {
                        ObservableField<String> value = field.value;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes the middle name text; the value returns through local id 24 as bit 0x1000000.
     */
    public InverseBindingListener middleNameListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(middleNameText);
            DependentCreateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                DependentCreateViewModel.DependentFields form = viewModel.dependentFields;
                if (form != null) {
                    // The middle name view is backed by form.initial; getInitial and
                    // getInitialError are the matching reads in executeBindings, under local ids
                    // 24 for the value and 22 for the error flag.
                    ValidatedField<String> field = form.initial;
                    if (field != null) {
                        ObservableField<String> value = field.value;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    /**
     * The inverse binding for the checkbox writes the plain boolean straight into the form and
     * then notifies property 42. Case 13 of onFieldChange turns 42 into bit 33, which rebinds the checkbox and
     * shows or hides the shipping section. Without the notify, the section would not follow the
     * box.
     */
    public InverseBindingListener shippingAddressCheckedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // isChecked is read from the view itself, since the listener's onChange carries no
            // value.
            boolean checked = shippingAddressCheckBox.isChecked();
            DependentCreateViewModel viewModel = mViewModel;
            // A null view model or form drops the toggle, and nothing is notified, so the form
            // keeps its previous shippingRequired value.
            if (viewModel != null) {
                DependentCreateViewModel.DependentFields form = viewModel.dependentFields;
                if (form != null) {
                    form.shippingRequired = checked;
                    form.notifyPropertyChanged(42);
                }
            }
        }
    };
    /**
     * Writes the phone text into form.phone; the value returns through local id 16 as bit 0x10000,
     * while the phone error flag sits under local id 5.
     */
    public InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(phoneText);
            DependentCreateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                DependentCreateViewModel.DependentFields form = viewModel.dependentFields;
                if (form != null) {
                    ValidatedField<String> field = form.phone;
                    if (field != null) {
                        ObservableField<String> value = field.value;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    public InverseBindingListener shippingAddressLine1Listener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(shippingAddressLine1Text);
            DependentCreateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                DependentCreateViewModel.DependentFields form = viewModel.dependentFields;
                if (form != null) {
                    ValidatedField<String> field = form.shippingAddressLine1;
                    if (field != null) {
                        ObservableField<String> value = field.value;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    public InverseBindingListener shippingAddressLine2Listener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(shippingAddressLine2Text);
            DependentCreateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                DependentCreateViewModel.DependentFields form = viewModel.dependentFields;
                if (form != null) {
                    ValidatedField<String> field = form.shippingAddressLine2;
                    if (field != null) {
                        ObservableField<String> value = field.value;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes the shipping city into form.shippingCity; the value returns through local id 1 as bit
     * 0x2.
     */
    public InverseBindingListener shippingCityListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(shippingCityText);
            DependentCreateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                DependentCreateViewModel.DependentFields form = viewModel.dependentFields;
                if (form != null) {
                    ValidatedField<String> field = form.shippingCity;
                    if (field != null) {
                        ObservableField<String> value = field.value;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes the shipping zip into form.shippingZip; the value returns through local id 9 as bit
     * 0x200.
     */
    public InverseBindingListener shippingZipListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(shippingZipText);
            DependentCreateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                DependentCreateViewModel.DependentFields form = viewModel.dependentFields;
                if (form != null) {
                    ValidatedField<String> field = form.shippingZip;
                    if (field != null) {
                        ObservableField<String> value = field.value;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes the SSN text into form.ssn; the value returns through local id 12 as bit 0x1000, the
     * error flag through local id 11.
     */
    public InverseBindingListener ssnListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(ssnText);
            DependentCreateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                DependentCreateViewModel.DependentFields form = viewModel.dependentFields;
                if (form != null) {
                    ValidatedField<String> field = form.ssn;
                    if (field != null) {
                        ObservableField<String> value = field.value;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes the zip text into form.zip; the value returns through local id 20 as bit 0x100000,
     * the error flag through local id 17.
     */
    public InverseBindingListener zipListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(zipText);
            DependentCreateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                DependentCreateViewModel.DependentFields form = viewModel.dependentFields;
                if (form != null) {
                    ValidatedField<String> field = form.zip;
                    if (field != null) {
                        ObservableField<String> value = field.value;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    /**
     * Dirty bits for the next pass. Bits 0-27 each mark one registered observable (bit n for local
     * id n), bit 28 the view model, bits 29-34 six form properties and bit 35 invalidate-all. The
     * field starts at -1, but the constructor's invalidateAll replaces that with bit 35 alone.
     * Bits 36-63 are only ever set in executeBindings' local copy, as markers of which way an
     * error read went.
     */
    public long mDirtyFlags = -1L;
    public long mDirtyFlags1 = -1L;
    /**
     * Views this class keeps itself. Each is assigned once in the constructor from a fixed slot;
     * for example, birthDateText comes from slot 10 and relationshipText from slot 8.
     */
    public final TextView birthDateText;
    public final TextView genderText;
    public final TextView fullTimeStudentText;
    public final Button useEmployeeAddressButton;
    public final TextView addressErrorText;
    public final HorizontalLabeledContainerView stateContainer;
    public final TextView stateText;
    /**
     * The checkbox and shippingAddressSection are written together under mask 0xa10002000, so the
     * section is hidden exactly when the box is unchecked.
     */
    public final CheckBox shippingAddressCheckBox;
    public final LinearLayout shippingAddressSection;
    public final Button useEmployeeShippingAddressButton;
    public final TextView shippingAddressErrorText;
    public final HorizontalLabeledContainerView shippingStateContainer;
    public final TextView shippingStateText;
    public final HorizontalLabeledContainerView relationshipContainer;
    public final TextView relationshipText;
    /**
     * Click listeners for the two copy-address buttons; their ids 1 and 2 are the sourceId values
     * that onClickCallback switches on.
     */
    public final ClickCallback useAddressCallback;
    public final ClickCallback useShippingAddressCallback;

    static {
        // Slots 39-48 are the views found by resource id rather than by binding tag. These numbers
        // must match the indices read in the private constructor, such as 39 for the ScrollView
        // and 48 for the next button.
        sViewsWithIds.put(R.id.scroll_view, 39);
        sViewsWithIds.put(R.id.relationship, 40);
        sViewsWithIds.put(R.id.add_dependent_birth_date_text, 41);
        sViewsWithIds.put(R.id.gender, 42);
        sViewsWithIds.put(R.id.full_time_student, 43);
        sViewsWithIds.put(R.id.address_wrapper, 44);
        sViewsWithIds.put(R.id.state, 45);
        sViewsWithIds.put(R.id.shipping_address_wrapper, 46);
        sViewsWithIds.put(R.id.shippingState, 47);
        sViewsWithIds.put(R.id.add_dependent_button_next, 48);
    }

    /**
     * Entry point for an inflated layout: mapBindings walks root and fills a 49-slot array
     * (indices 0-48). Tagged views land at their tag index, and id-mapped views land at the slots
     * from sViewsWithIds.
     */
    public AddDependentFormBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, null, sViewsWithIds));
    }

    private AddDependentFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match both the layout's slot numbering and the superclass
        // constructor's parameter order. A mismatch fails with ClassCastException, or hands the
        // superclass the wrong view of the same type.
        super(bindingComponent, root, (HorizontalLabeledContainerView) bindings[9], (Button) bindings[48],
                (EditProfileInputRow) bindings[11], (EditText) bindings[18], (EditText) bindings[19],
                (LinearLayout) bindings[44], (EditText) bindings[22], (EditProfileInputRow) bindings[21],
                (EditText) bindings[2], (EditProfileInputRow) bindings[1], (ArrowedContainerView) bindings[43],
                (ArrowedContainerView) bindings[42], (EditText) bindings[4], (EditProfileInputRow) bindings[3],
                (EditText) bindings[6], (EditProfileInputRow) bindings[5], (EditText) bindings[16],
                (EditProfileInputRow) bindings[15], (ArrowedContainerView) bindings[40], (ScrollView) bindings[39],
                (EditText) bindings[30], (EditText) bindings[31], (LinearLayout) bindings[46],
                (EditText) bindings[34], (EditProfileInputRow) bindings[33], (ArrowedContainerView) bindings[47],
                (EditText) bindings[38], (EditProfileInputRow) bindings[37], (EditText) bindings[12],
                (ArrowedContainerView) bindings[45], (EditText) bindings[26], (EditProfileInputRow) bindings[25]);
        // Clearing each bound view's tag removes the binding-index tag mapBindings used to find
        // it. This is done for every slot index up to 38, including slot 0, the root
        // TitledLinearLayout.
        birthDateContainer.setTag(null);
        ssnRow.setTag(null);
        addressLine1Text.setTag(null);
        addressLine2Text.setTag(null);
        cityText.setTag(null);
        cityRow.setTag(null);
        firstNameText.setTag(null);
        firstNameRow.setTag(null);
        lastNameText.setTag(null);
        lastNameRow.setTag(null);
        middleNameText.setTag(null);
        middleNameRow.setTag(null);
        ((TitledLinearLayout) bindings[0]).setTag(null);
        // From here the views go into this class's own final fields, each clearing its tag right
        // after assignment.
        birthDateText = (TextView) bindings[10];
        birthDateText.setTag(null);
        genderText = (TextView) bindings[13];
        genderText.setTag(null);
        fullTimeStudentText = (TextView) bindings[14];
        fullTimeStudentText.setTag(null);
        useEmployeeAddressButton = (Button) bindings[17];
        useEmployeeAddressButton.setTag(null);
        addressErrorText = (TextView) bindings[20];
        addressErrorText.setTag(null);
        stateContainer = (HorizontalLabeledContainerView) bindings[23];
        stateContainer.setTag(null);
        stateText = (TextView) bindings[24];
        stateText.setTag(null);
        shippingAddressCheckBox = (CheckBox) bindings[27];
        shippingAddressCheckBox.setTag(null);
        shippingAddressSection = (LinearLayout) bindings[28];
        shippingAddressSection.setTag(null);
        useEmployeeShippingAddressButton = (Button) bindings[29];
        useEmployeeShippingAddressButton.setTag(null);
        shippingAddressErrorText = (TextView) bindings[32];
        shippingAddressErrorText.setTag(null);
        shippingStateContainer = (HorizontalLabeledContainerView) bindings[35];
        shippingStateContainer.setTag(null);
        shippingStateText = (TextView) bindings[36];
        shippingStateText.setTag(null);
        relationshipContainer = (HorizontalLabeledContainerView) bindings[7];
        relationshipContainer.setTag(null);
        relationshipText = (TextView) bindings[8];
        relationshipText.setTag(null);
        phoneText.setTag(null);
        phoneRow.setTag(null);
        shippingAddressLine1Text.setTag(null);
        shippingAddressLine2Text.setTag(null);
        shippingCityText.setTag(null);
        shippingCityRow.setTag(null);
        shippingZipText.setTag(null);
        shippingZipRow.setTag(null);
        ssnText.setTag(null);
        zipText.setTag(null);
        zipRow.setTag(null);
        // Tagging the root with this binding lets the data binding library return this instance
        // for the root view later.
        root.setTag(R.id.dataBinding, this);
        // The callbacks are built before invalidateAll, so the first pass, which attaches them
        // under bit 35, finds them non-null.
        useAddressCallback = new ClickCallback(this, 1);
        useShippingAddressCallback = new ClickCallback(this, 2);
        // Sets bit 35 and schedules the first pass, which computes every value, registers every
        // observable and attaches all listeners.
        invalidateAll();
    }

    /**
     * Replaces the view model and marks bit 28. That bit is in every value mask of
     * executeBindings, so the next pass re-reads the error list, every form field and the required
     * flag from the new model. Only the listener set-up mask (bit 35 alone) lacks it.
     */
    @Override
    public final void setViewModel(DependentCreateViewModel viewModel) {
        this.mViewModel = viewModel;
        // The flag write is locked because executeBindings snapshots and clears mDirtyFlags under
        // the same lock; mViewModel itself is assigned before the lock.
        synchronized (this) {
            mDirtyFlags |= 0x10000000L;
        }
        // Property 31 is announced to anything observing this binding, before the rebind is
        // scheduled.
        notifyPropertyChanged(31);
        requestRebind();
    }

    /**
     * Handles the two copy-address buttons. sourceId 1 copies the profile user's main address into
     * the dependent's main address and then runs viewModel.onComplete; sourceId 2 copies into the
     * shipping address; any other id does nothing. A null mViewModel makes either branch a no-op.
     * dependentFields, each target field and its value are dereferenced without checks, so they
     * must exist when a button is clicked.
     */
    @Override
    public final void onClickCallback(int sourceId) {
        // state and zip are shared by both branches. Each missing profile value becomes the empty
        // string, so a copy never writes null into the form.
        String state = null;
        String zip = "";
        if (sourceId != 1) {
            if (sourceId == 2) {
                // Fills the shipping fields from the profile's billing or shipping address
                DependentCreateViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    ProfileUser profile = viewModel.profileUser;
                    ObservableField<String> zipTarget;
                    String profileZip;
                    // A missing profile, or one whose shipping address matches its billing
                    // address, copies the billing fields. Only a profile with a separate shipping
                    // address uses its getShippingAddress* values. With a null profile, every
                    // shipping target is set to the empty string.
                    if (profile == null || profile.isShippingAddressSameAsBilling()) {
                        ObservableField<String> line1Target = viewModel.dependentFields.shippingAddressLine1.value;
                        // The profile is read from the view model again before each field, rather
                        // than held from the check above.
                        profile = viewModel.profileUser;
                        String addressLine1;
                        if (profile == null || (addressLine1 = profile.getAddressLine1()) == null) {
                            addressLine1 = "";
                        }
                        line1Target.set(addressLine1);
                        ObservableField<String> line2Target = viewModel.dependentFields.shippingAddressLine2.value;
                        profile = viewModel.profileUser;
                        String addressLine2;
                        if (profile == null || (addressLine2 = profile.getAddressLine2()) == null) {
                            addressLine2 = "";
                        }
                        line2Target.set(addressLine2);
                        ObservableField<String> cityTarget = viewModel.dependentFields.shippingCity.value;
                        profile = viewModel.profileUser;
                        String city;
                        if (profile == null || (city = profile.getCity()) == null) {
                            city = "";
                        }
                        cityTarget.set(city);
                        DependentCreateViewModel.DependentFields form = viewModel.dependentFields;
                        profile = viewModel.profileUser;
                        if (profile != null) {
                            state = profile.getState();
                        }
                        String shippingState = state == null ? "" : state;
                        // Shipping state is a plain form field rather than a ValidatedField. It is
                        // written directly and then property 43 is notified, which onFieldChange maps to bit
                        // 34 to refresh the shipping state text. Without the notify the label
                        // would stay stale.
                        form.shippingState = shippingState;
                        form.notifyPropertyChanged(43);
                        // The zip defaults to the empty string declared at the top and is replaced
                        // only by a non-null profile zip. The set itself happens after the branch
                        // and is shared with the else path.
                        zipTarget = viewModel.dependentFields.shippingZip.value;
                        profile = viewModel.profileUser;
                        if (profile != null) {
                            profileZip = profile.getZip();
                            if (profileZip != null) {
                                zip = profileZip;
                            }
                        }
                    } else {
                        // Profile with its own shipping address: the same order of writes, reading
                        // the shipping getters instead of the billing ones.
                        ObservableField<String> line1Target = viewModel.dependentFields.shippingAddressLine1.value;
                        profile = viewModel.profileUser;
                        String shippingAddressLine1;
                        if (profile == null || (shippingAddressLine1 = profile.getShippingAddressLine1()) == null) {
                            shippingAddressLine1 = "";
                        }
                        line1Target.set(shippingAddressLine1);
                        ObservableField<String> line2Target = viewModel.dependentFields.shippingAddressLine2.value;
                        profile = viewModel.profileUser;
                        String shippingAddressLine2;
                        if (profile == null || (shippingAddressLine2 = profile.getShippingAddressLine2()) == null) {
                            shippingAddressLine2 = "";
                        }
                        line2Target.set(shippingAddressLine2);
                        ObservableField<String> cityTarget = viewModel.dependentFields.shippingCity.value;
                        profile = viewModel.profileUser;
                        String shippingAddressCity;
                        if (profile == null || (shippingAddressCity = profile.getShippingAddressCity()) == null) {
                            shippingAddressCity = "";
                        }
                        cityTarget.set(shippingAddressCity);
                        DependentCreateViewModel.DependentFields form = viewModel.dependentFields;
                        profile = viewModel.profileUser;
                        if (profile != null) {
                            state = profile.getShippingAddressState();
                        }
                        String shippingState = state == null ? "" : state;
                        // Property 43 again refreshes shippingStateText through bit 34. The other
                        // four shipping fields refresh through their own ObservableField
                        // registrations.
                        form.shippingState = shippingState;
                        form.notifyPropertyChanged(43);
                        zipTarget = viewModel.dependentFields.shippingZip.value;
                        profile = viewModel.profileUser;
                        if (profile != null) {
                            profileZip = profile.getShippingAddressZip();
                            if (profileZip != null) {
                                zip = profileZip;
                            }
                        }
                    }
                    // Each ObservableField.set notifies its registered local id, so the shipping
                    // text views refresh in the next pass with no further call here.
                    zipTarget.set(zip);
                }
            }
        } else {
            // Fills the dependent's address from the profile's address
            DependentCreateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // sourceId 1 writes the main address targets. It always reads the billing getters,
                // with no same-as-billing check.
                ObservableField<String> line1Target = viewModel.dependentFields.addressLine1.value;
                ProfileUser profile = viewModel.profileUser;
                String addressLine1;
                if (profile == null || (addressLine1 = profile.getAddressLine1()) == null) {
                    addressLine1 = "";
                }
                line1Target.set(addressLine1);
                ObservableField<String> line2Target = viewModel.dependentFields.addressLine2.value;
                profile = viewModel.profileUser;
                String addressLine2;
                if (profile == null || (addressLine2 = profile.getAddressLine2()) == null) {
                    addressLine2 = "";
                }
                line2Target.set(addressLine2);
                ObservableField<String> cityTarget = viewModel.dependentFields.city.value;
                profile = viewModel.profileUser;
                String city;
                if (profile == null || (city = profile.getCity()) == null) {
                    city = "";
                }
                cityTarget.set(city);
                DependentCreateViewModel.DependentFields form = viewModel.dependentFields;
                profile = viewModel.profileUser;
                if (profile != null) {
                    state = profile.getState();
                }
                String formState = state == null ? "" : state;
                // The main state is likewise a plain field. Property 45 maps to bit 32 in onFieldChange and
                // rebinds the state text.
                form.state = formState;
                form.notifyPropertyChanged(45);
                // As with the state, the zip starts as the empty string and takes the profile's
                // zip only when both the profile and its zip are non-null.
                ObservableField<String> zipTarget = viewModel.dependentFields.zip.value;
                profile = viewModel.profileUser;
                if (profile != null) {
                    String profileZip = profile.getZip();
                    if (profileZip != null) {
                        zip = profileZip;
                    }
                }
                // The zip is the last copy. onComplete runs only after all five address fields and
                // the state have been written.
                zipTarget.set(zip);
                // A null onComplete simply ends the copy; the shipping branch never calls it.
                Function0<Unit> callback = viewModel.onComplete;
                if (callback != null) {
                    callback.invoke();
                }
            }
        }
    }

    /**
     * Runs one pass. It takes and clears both flag words under the lock, reads each value only if
     * its group mask meets the taken flags, and re-registers every observable it reads under a
     * fixed local id. It then writes each view under the same mask, so a value that was not
     * computed keeps its null, false or 0 default and is never written. For error messages it
     * reads a field's error flag first, records the outcome as a marker bit in the local copy, and
     * fetches the message id only when that marker says the flag is set.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        long dirtyFlags1;
        // Taking and zeroing both words in one locked step means a change flagged while this pass
        // runs lands in the fresh words and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags1 = mDirtyFlags1;
            mDirtyFlags1 = 0L;
        }
        // Read once, so the whole pass works against one view model even if setViewModel runs
        // meanwhile.
        DependentCreateViewModel viewModel = mViewModel;
        boolean shippingLine1HasError;
        boolean shippingZipHasError;
        boolean lastNameHasError;
        boolean addressLine1HasError;
        String stateValue;
        boolean cityHasError;
        boolean ssnHasError;
        ValidatedField<String> addressLine2Field;
        boolean zipHasError;
        DependentCreateViewModel.DependentFields form;
        boolean required;
        String phoneValue;
        String shippingZipValue;
        String shippingLine1Value;
        String shippingStateValue;
        String fullTimeStudentValue;
        String relationshipValue;
        String ssnValue;
        String shippingLine2Value;
        String zipValue;
        String middleNameValue;
        String birthDateValue;
        boolean shippingAddressDifferent;
        int shippingSectionVisibility;
        boolean phoneHasError;
        String addressLine2Value;
        boolean shippingStateEmpty;
        String shippingCityValue;
        boolean firstNameHasError;
        String addressLine1Value;
        boolean middleNameHasError;
        ValidatedField<String> shippingLine2Field;
        boolean relationshipEmpty;
        boolean birthDateEmpty;
        boolean stateEmpty;
        String genderValue;
        String cityValue;
        boolean shippingCityHasError;
        String firstNameValue;
        String lastNameValue;
        // 0xfffffffff covers bits 0-35, every bit that onFieldChange(), setViewModel or invalidateAll can set.
        // If none of them is dirty, every value takes its default and no view is touched.
        if ((0xfffffffffL & dirtyFlags) != 0L) {
            // The labelled block lets the non-null path break out past the four false assignments
            // below.
            readErrors: {
                // 0x810000010 is invalidate (bit 35), view model (bit 28) or local id 4 (bit 0x10,
                // see case 4 in onFieldChange). When the view model or its errors collection is null, all four
                // empty flags fall through to false.
                if ((dirtyFlags & 0x810000010L) != 0L) {
                    AbstractCollection errors;
                    if (viewModel != null) {
                        // The error-state collection is registered as local id 4, so adding or
                        // removing a state sets bit 0x10 and reruns only this block and the four
                        // setErrorVisible calls. It is cast to ObservableList for registration, so
                        // the collection returned must be one or null.
                        errors = viewModel.getErrorStates();
                    } else {
                        errors = null;
                    }
                    updateRegistration(4, (androidx.databinding.ObservableList) errors);
                    if (errors != null) {
                        // Each container shows its error when the collection holds its value. For
                        // example, a collection holding only STATE_EMPTY makes stateEmpty true and
                        // the other three false.
                        birthDateEmpty = errors.contains(DependentEditorError.BIRTH_DATE_EMPTY);
                        relationshipEmpty = errors.contains(DependentEditorError.RELATIONSHIP_EMPTY);
                        shippingStateEmpty = errors.contains(DependentEditorError.SHIPPING_STATE_EMPTY);
                        stateEmpty = errors.contains(DependentEditorError.STATE_EMPTY);
                        break readErrors;
                    }
                }
                stateEmpty = false;
                birthDateEmpty = false;
                relationshipEmpty = false;
                shippingStateEmpty = false;
            }
            // 0xfffffffef is every low bit except bit 4, so a change to the error collection alone
            // skips all form reads.
            if ((dirtyFlags & 0xfffffffefL) != 0L) {
                if (viewModel != null) {
                    // The form is fetched and registered even when only one field's bit is set, so
                    // registration id 13 always follows the current view model's form.
                    form = viewModel.getDependentFields();
                } else {
                    form = null;
                }
                // The form is observed as local id 13. Its own property ids are turned into bits
                // 29-34 in case 13 of onFieldChange.
                updateRegistration(13, form);
                // 0xa10002000 is invalidate (bit 35), view model (bit 28), the shipping checkbox
                // property (bit 33) and whole-form change (bit 13).
                long shippingFlags = dirtyFlags & 0xa10002000L;
                if (shippingFlags != 0L) {
                    if (form != null) {
                        shippingAddressDifferent = form.isShippingRequired();
                    } else {
                        shippingAddressDifferent = false;
                    }
                    if (shippingFlags != 0L) {
                        // Records bit 39 when the box is checked and bit 38 when not; like all
                        // marker bits, these live only in this local copy.
                        dirtyFlags |= shippingAddressDifferent ? 549755813888L : 274877906944L;
                    }
                    // 8 and 0 are View.GONE and View.VISIBLE: an unchecked box hides the shipping
                    // section and a checked one shows it.
                    if (!shippingAddressDifferent) {
                        shippingSectionVisibility = 8;
                    } else {
                        shippingSectionVisibility = 0;
                    }
                } else {
                    shippingAddressDifferent = false;
                    shippingSectionVisibility = 0;
                }
                // 0x81000a001 adds bit 15 (first name value) and bit 0 (first name error flag) to
                // the shared bits 35, 28 and 13. The error part and the value part below each test
                // only their own bits, so typing (bit 15) never re-reads the error flag.
                if ((dirtyFlags & 0x81000a001L) != 0L) {
                    ValidatedField<String> field;
                    if (form != null) {
                        field = form.getFirstName();
                    } else {
                        field = null;
                    }
                    long fieldMask = dirtyFlags & 0x810002001L;
                    if (fieldMask != 0L) {
                        ErrorFlag errorFlag;
                        if (field != null) {
                            errorFlag = field.getErrorFlag();
                        } else {
                            errorFlag = null;
                        }
                        // Re-registering local id 0 moves the listener to the current field's
                        // error flag, so a later flip sets bit 0 and reruns just this part.
                        updateRegistration(0, errorFlag);
                        if (errorFlag != null) {
                            firstNameHasError = errorFlag.get();
                        } else {
                            firstNameHasError = false;
                        }
                        if (fieldMask != 0L) {
                            // Every bit of the first word is already in use, so this outcome goes
                            // to the second word. 8 means an error, which makes getFirstNameError
                            // be read below; 4 means none.
                            if (firstNameHasError) {
                                dirtyFlags1 |= 8L;
                            } else {
                                dirtyFlags1 |= 4L;
                            }
                        }
                    } else {
                        firstNameHasError = false;
                    }
                    if ((dirtyFlags & 0x81000a000L) != 0L) {
                        ObservableField<String> valueField;
                        if (field != null) {
                            valueField = field.getValue();
                        } else {
                            valueField = null;
                        }
                        // This registration under id 15 is the one the first name watcher's writes
                        // come back through.
                        updateRegistration(15, valueField);
                        if (valueField != null) {
                            firstNameValue = valueField.get();
                        } else {
                            firstNameValue = null;
                        }
                    } else {
                        firstNameValue = null;
                    }
                } else {
                    firstNameHasError = false;
                    firstNameValue = null;
                }
                // Phone follows the same split: bit 5 for its error flag (local id 5) and bit 16
                // for its value (local id 16).
                if ((dirtyFlags & 0x810012020L) != 0L) {
                    ValidatedField<String> field;
                    if (form != null) {
                        field = form.getPhone();
                    } else {
                        field = null;
                    }
                    long fieldMask = dirtyFlags & 0x810002020L;
                    if (fieldMask != 0L) {
                        ErrorFlag errorFlag;
                        if (field != null) {
                            errorFlag = field.getErrorFlag();
                        } else {
                            errorFlag = null;
                        }
                        updateRegistration(5, errorFlag);
                        if (errorFlag != null) {
                            phoneHasError = errorFlag.get();
                        } else {
                            phoneHasError = false;
                        }
                        if (fieldMask != 0L) {
                            // Long.MIN_VALUE is bit 63, set when the phone has an error and tested
                            // later to fetch getPhoneError; bit 62 records no error.
                            dirtyFlags |= phoneHasError ? Long.MIN_VALUE : 4611686018427387904L;
                        }
                    } else {
                        phoneHasError = false;
                    }
                    if ((dirtyFlags & 0x810012000L) != 0L) {
                        ObservableField<String> valueField;
                        if (field != null) {
                            valueField = field.getValue();
                        } else {
                            valueField = null;
                        }
                        updateRegistration(16, valueField);
                        if (valueField != null) {
                            phoneValue = valueField.get();
                        } else {
                            phoneValue = null;
                        }
                    } else {
                        phoneValue = null;
                    }
                } else {
                    phoneHasError = false;
                    phoneValue = null;
                }
                if ((dirtyFlags & 0x812802008L) != 0L) {
                    ValidatedField<String> field;
                    if (form != null) {
                        field = form.getShippingAddressLine1();
                    } else {
                        field = null;
                    }
                    long fieldMask = dirtyFlags & 0x810802008L;
                    if (fieldMask != 0L) {
                        ErrorFlag errorFlag;
                        if (field != null) {
                            errorFlag = field.getErrorFlag();
                        } else {
                            errorFlag = null;
                        }
                        updateRegistration(3, errorFlag);
                        if (errorFlag != null) {
                            shippingLine1HasError = errorFlag.get();
                        } else {
                            shippingLine1HasError = false;
                        }
                        if (fieldMask != 0L) {
                            dirtyFlags |= shippingLine1HasError ? 2305843009213693952L : 1152921504606846976L;
                        }
                    } else {
                        shippingLine1HasError = false;
                    }
                    if ((dirtyFlags & 0x812002000L) != 0L) {
                        ObservableField<String> valueField;
                        if (field != null) {
                            valueField = field.getValue();
                        } else {
                            valueField = null;
                        }
                        updateRegistration(25, valueField);
                        if (valueField != null) {
                            shippingLine1Value = valueField.get();
                        } else {
                            shippingLine1Value = null;
                        }
                    } else {
                        shippingLine1Value = null;
                    }
                } else {
                    shippingLine1HasError = false;
                    shippingLine1Value = null;
                }
                // The birth date text has no property of its own. It is re-read only on
                // invalidate, a new view model or a whole-form change (mask 0x810002000).
                if ((dirtyFlags & 0x810002000L) != 0L && form != null) {
                    birthDateValue = form.getBirthDateText();
                } else {
                    birthDateValue = null;
                }
                // The shipping zip uses bit 7 for its error flag (local id 7) and bit 9 for its
                // value (local id 9).
                if ((dirtyFlags & 0x810002280L) != 0L) {
                    ValidatedField<String> field;
                    if (form != null) {
                        field = form.getShippingZip();
                    } else {
                        field = null;
                    }
                    long fieldMask = dirtyFlags & 0x810002080L;
                    if (fieldMask != 0L) {
                        ErrorFlag errorFlag;
                        if (field != null) {
                            errorFlag = field.getErrorFlag();
                        } else {
                            errorFlag = null;
                        }
                        updateRegistration(7, errorFlag);
                        if (errorFlag != null) {
                            shippingZipHasError = errorFlag.get();
                        } else {
                            shippingZipHasError = false;
                        }
                        if (fieldMask != 0L) {
                            if (shippingZipHasError) {
                                // Bit 37 marks a shipping zip error and is what lets
                                // getShippingZipError be called below; bit 36 marks none.
                                dirtyFlags |= 0x2000000000L;
                            } else {
                                dirtyFlags |= 0x1000000000L;
                            }
                        }
                    } else {
                        shippingZipHasError = false;
                    }
                    if ((dirtyFlags & 0x810002200L) != 0L) {
                        ObservableField<String> valueField;
                        if (field != null) {
                            valueField = field.getValue();
                        } else {
                            valueField = null;
                        }
                        updateRegistration(9, valueField);
                        if (valueField != null) {
                            shippingZipValue = valueField.get();
                        } else {
                            shippingZipValue = null;
                        }
                    } else {
                        shippingZipValue = null;
                    }
                } else {
                    shippingZipHasError = false;
                    shippingZipValue = null;
                }
                // 0xc10002000 adds bit 34, the shipping state property that onClickCallback
                // notifies after copying a state.
                if ((dirtyFlags & 0xc10002000L) != 0L) {
                    String rawState;
                    if (form != null) {
                        rawState = form.getShippingState();
                    } else {
                        rawState = null;
                    }
                    // ValueFormatter turns the raw state into display text using the root's
                    // Context; a null form passes null through to it.
                    shippingStateValue = ValueFormatter.formatState(getRoot().getContext(), rawState);
                } else {
                    shippingStateValue = null;
                }
                // The last name uses bit 2 for its error flag and bit 18 for its value.
                if ((dirtyFlags & 0x810042004L) != 0L) {
                    ValidatedField<String> field;
                    if (form != null) {
                        field = form.getLastName();
                    } else {
                        field = null;
                    }
                    long fieldMask = dirtyFlags & 0x810002004L;
                    if (fieldMask != 0L) {
                        ErrorFlag errorFlag;
                        if (field != null) {
                            errorFlag = field.getErrorFlag();
                        } else {
                            errorFlag = null;
                        }
                        updateRegistration(2, errorFlag);
                        if (errorFlag != null) {
                            lastNameHasError = errorFlag.get();
                        } else {
                            lastNameHasError = false;
                        }
                        if (fieldMask != 0L) {
                            // Bit 43 marks a last name error and bit 42 none; only bit 43 leads to
                            // getLastNameError.
                            dirtyFlags |= lastNameHasError ? 8796093022208L : 4398046511104L;
                        }
                    } else {
                        lastNameHasError = false;
                    }
                    if ((dirtyFlags & 0x810042000L) != 0L) {
                        ObservableField<String> valueField;
                        if (field != null) {
                            valueField = field.getValue();
                        } else {
                            valueField = null;
                        }
                        updateRegistration(18, valueField);
                        if (valueField != null) {
                            lastNameValue = valueField.get();
                        } else {
                            lastNameValue = null;
                        }
                    } else {
                        lastNameValue = null;
                    }
                } else {
                    lastNameHasError = false;
                    lastNameValue = null;
                }
                // 0x890002000 adds bit 31, the form property 5 that case 13 maps here. The
                // full-time-student row shows isMinor as a yes/no string.
                if ((dirtyFlags & 0x890002000L) != 0L) {
                    boolean fullTimeStudent = form != null ? form.isMinor() : false;
                    fullTimeStudentValue = ValueFormatter.formatYesNo(getRoot().getContext(), fullTimeStudent);
                } else {
                    fullTimeStudentValue = null;
                }
                if ((dirtyFlags & 0x818082040L) != 0L) {
                    ValidatedField<String> field;
                    if (form != null) {
                        field = form.getAddressLine1();
                    } else {
                        field = null;
                    }
                    long fieldMask = dirtyFlags & 0x818002040L;
                    if (fieldMask != 0L) {
                        ErrorFlag errorFlag;
                        if (field != null) {
                            errorFlag = field.getErrorFlag();
                        } else {
                            errorFlag = null;
                        }
                        updateRegistration(6, errorFlag);
                        if (errorFlag != null) {
                            addressLine1HasError = errorFlag.get();
                        } else {
                            addressLine1HasError = false;
                        }
                        if (fieldMask != 0L) {
                            dirtyFlags1 |= addressLine1HasError ? 2L : 1L;
                        }
                    } else {
                        addressLine1HasError = false;
                    }
                    if ((dirtyFlags & 0x810082000L) != 0L) {
                        ObservableField<String> valueField;
                        if (field != null) {
                            valueField = field.getValue();
                        } else {
                            valueField = null;
                        }
                        updateRegistration(19, valueField);
                        if (valueField != null) {
                            addressLine1Value = valueField.get();
                        } else {
                            addressLine1Value = null;
                        }
                    } else {
                        addressLine1Value = null;
                    }
                } else {
                    addressLine1HasError = false;
                    addressLine1Value = null;
                }
                // Bit 29 (form property 7) refreshes the relationship text; a null form formats a
                // null relation.
                if ((dirtyFlags & 0x830002000L) != 0L) {
                    EmployeeRelationEnum relation = form != null ? form.getRelationship() : null;
                    relationshipValue = ValueFormatter.formatRelationship(getRoot().getContext(), relation);
                } else {
                    relationshipValue = null;
                }
                // Bit 32 (property 45) is the main state property notified by the sourceId 1 copy.
                if ((dirtyFlags & 0x910002000L) != 0L) {
                    String rawState = form != null ? form.getState() : null;
                    stateValue = ValueFormatter.formatState(getRoot().getContext(), rawState);
                } else {
                    stateValue = null;
                }
                // The city reads its value before its error flag, the reverse of most fields. The
                // two parts use separate masks, 0x810002400 with bit 10 and 0x814002000 with bit
                // 26, so the order does not change the result.
                if ((dirtyFlags & 0x814002400L) != 0L) {
                    ValidatedField<String> field;
                    if (form != null) {
                        field = form.getCity();
                    } else {
                        field = null;
                    }
                    if ((dirtyFlags & 0x810002400L) != 0L) {
                        ObservableField<String> valueField;
                        if (field != null) {
                            valueField = field.getValue();
                        } else {
                            valueField = null;
                        }
                        updateRegistration(10, valueField);
                        if (valueField != null) {
                            cityValue = valueField.get();
                        } else {
                            cityValue = null;
                        }
                    } else {
                        cityValue = null;
                    }
                    long fieldMask = dirtyFlags & 0x814002000L;
                    if (fieldMask != 0L) {
                        ErrorFlag errorFlag;
                        if (field != null) {
                            errorFlag = field.getErrorFlag();
                        } else {
                            errorFlag = null;
                        }
                        updateRegistration(26, errorFlag);
                        if (errorFlag != null) {
                            cityHasError = errorFlag.get();
                        } else {
                            cityHasError = false;
                        }
                        if (fieldMask != 0L) {
                            if (cityHasError) {
                                // Bit 45 marks a city error, bit 44 none.
                                dirtyFlags |= 0x200000000000L;
                            } else {
                                dirtyFlags |= 0x100000000000L;
                            }
                        }
                    } else {
                        cityHasError = false;
                    }
                } else {
                    cityHasError = false;
                    cityValue = null;
                }
                // Bit 30 (property 6) refreshes the gender text.
                if ((dirtyFlags & 0x850002000L) != 0L) {
                    GenderEnum gender = form != null ? form.getGender() : null;
                    genderValue = ValueFormatter.formatGender(getRoot().getContext(), gender);
                } else {
                    genderValue = null;
                }
                // The SSN uses bit 11 for its error flag and bit 12 for its value.
                if ((dirtyFlags & 0x810003800L) != 0L) {
                    ValidatedField<String> field;
                    if (form != null) {
                        field = form.getSsn();
                    } else {
                        field = null;
                    }
                    long fieldMask = dirtyFlags & 0x810002800L;
                    if (fieldMask != 0L) {
                        ErrorFlag errorFlag;
                        if (field != null) {
                            errorFlag = field.getErrorFlag();
                        } else {
                            errorFlag = null;
                        }
                        updateRegistration(11, errorFlag);
                        if (errorFlag != null) {
                            ssnHasError = errorFlag.get();
                        } else {
                            ssnHasError = false;
                        }
                        if (fieldMask != 0L) {
                            // Bit 55 marks an SSN error, bit 54 none.
                            dirtyFlags |= ssnHasError ? 36028797018963968L : 18014398509481984L;
                        }
                    } else {
                        ssnHasError = false;
                    }
                    if ((dirtyFlags & 0x810003000L) != 0L) {
                        ObservableField<String> valueField;
                        if (field != null) {
                            valueField = field.getValue();
                        } else {
                            valueField = null;
                        }
                        updateRegistration(12, valueField);
                        if (valueField != null) {
                            ssnValue = valueField.get();
                        } else {
                            ssnValue = null;
                        }
                    } else {
                        ssnValue = null;
                    }
                } else {
                    ssnHasError = false;
                    ssnValue = null;
                }
                if ((dirtyFlags & 0x810006000L) != 0L) {
                    if (form != null) {
                        // shippingLine2Field lives in an outer variable so the later error read
                        // can reuse it when this group ran.
                        shippingLine2Field = form.getShippingAddressLine2();
                    } else {
                        shippingLine2Field = null;
                    }
                    ObservableField<String> valueField;
                    if (shippingLine2Field != null) {
                        valueField = shippingLine2Field.getValue();
                    } else {
                        valueField = null;
                    }
                    updateRegistration(14, valueField);
                    if (valueField != null) {
                        shippingLine2Value = valueField.get();
                    } else {
                        shippingLine2Value = null;
                    }
                } else {
                    shippingLine2Value = null;
                    shippingLine2Field = null;
                }
                if ((dirtyFlags & 0x810202000L) != 0L) {
                    if (form != null) {
                        addressLine2Field = form.getAddressLine2();
                    } else {
                        addressLine2Field = null;
                    }
                    ObservableField<String> valueField;
                    if (addressLine2Field != null) {
                        valueField = addressLine2Field.getValue();
                    } else {
                        valueField = null;
                    }
                    updateRegistration(21, valueField);
                    if (valueField != null) {
                        addressLine2Value = valueField.get();
                    } else {
                        addressLine2Value = null;
                    }
                } else {
                    addressLine2Value = null;
                    addressLine2Field = null;
                }
                // The zip uses bit 17 for its error flag and bit 20 for its value.
                if ((dirtyFlags & 0x810122000L) != 0L) {
                    ValidatedField<String> field;
                    if (form != null) {
                        field = form.getZip();
                    } else {
                        field = null;
                    }
                    long fieldMask = dirtyFlags & 0x810022000L;
                    if (fieldMask != 0L) {
                        ErrorFlag errorFlag;
                        if (field != null) {
                            errorFlag = field.getErrorFlag();
                        } else {
                            errorFlag = null;
                        }
                        updateRegistration(17, errorFlag);
                        if (errorFlag != null) {
                            zipHasError = errorFlag.get();
                        } else {
                            zipHasError = false;
                        }
                        if (fieldMask != 0L) {
                            // Bit 51 marks a zip error, bit 50 none.
                            dirtyFlags |= zipHasError ? 2251799813685248L : 1125899906842624L;
                        }
                    } else {
                        zipHasError = false;
                    }
                    if ((dirtyFlags & 0x810102000L) != 0L) {
                        ObservableField<String> valueField;
                        if (field != null) {
                            valueField = field.getValue();
                        } else {
                            valueField = null;
                        }
                        updateRegistration(20, valueField);
                        if (valueField != null) {
                            zipValue = valueField.get();
                        } else {
                            zipValue = null;
                        }
                    } else {
                        zipValue = null;
                    }
                } else {
                    zipValue = null;
                    zipHasError = false;
                }
                // The middle name reads form.getInitial, with bit 22 for its error flag and bit 24
                // for its value.
                if ((dirtyFlags & 0x811402000L) != 0L) {
                    ValidatedField<String> field;
                    if (form != null) {
                        field = form.getInitial();
                    } else {
                        field = null;
                    }
                    long fieldMask = dirtyFlags & 0x810402000L;
                    if (fieldMask != 0L) {
                        ErrorFlag errorFlag;
                        if (field != null) {
                            errorFlag = field.getErrorFlag();
                        } else {
                            errorFlag = null;
                        }
                        updateRegistration(22, errorFlag);
                        if (errorFlag != null) {
                            middleNameHasError = errorFlag.get();
                        } else {
                            middleNameHasError = false;
                        }
                        if (fieldMask != 0L) {
                            if (middleNameHasError) {
                                // Bit 59 marks a middle name error, bit 58 none.
                                dirtyFlags |= 0x800000000000000L;
                            } else {
                                dirtyFlags |= 0x400000000000000L;
                            }
                        }
                    } else {
                        middleNameHasError = false;
                    }
                    if ((dirtyFlags & 0x811002000L) != 0L) {
                        ObservableField<String> valueField;
                        if (field != null) {
                            valueField = field.getValue();
                        } else {
                            valueField = null;
                        }
                        updateRegistration(24, valueField);
                        if (valueField != null) {
                            middleNameValue = valueField.get();
                        } else {
                            middleNameValue = null;
                        }
                    } else {
                        middleNameValue = null;
                    }
                } else {
                    middleNameValue = null;
                    middleNameHasError = false;
                }
                // The shipping city uses bit 1 for its value (local id 1) and bit 8 for its error
                // flag (local id 8).
                if ((dirtyFlags & 0x810002102L) != 0L) {
                    ValidatedField<String> field;
                    if (form != null) {
                        field = form.getShippingCity();
                    } else {
                        field = null;
                    }
                    if ((dirtyFlags & 0x810002002L) != 0L) {
                        ObservableField<String> valueField;
                        if (field != null) {
                            valueField = field.getValue();
                        } else {
                            valueField = null;
                        }
                        updateRegistration(1, valueField);
                        if (valueField != null) {
                            shippingCityValue = valueField.get();
                        } else {
                            shippingCityValue = null;
                        }
                    } else {
                        shippingCityValue = null;
                    }
                    long fieldMask = dirtyFlags & 0x810002100L;
                    if (fieldMask != 0L) {
                        ErrorFlag errorFlag;
                        if (field != null) {
                            errorFlag = field.getErrorFlag();
                        } else {
                            errorFlag = null;
                        }
                        updateRegistration(8, errorFlag);
                        if (errorFlag != null) {
                            shippingCityHasError = errorFlag.get();
                        } else {
                            shippingCityHasError = false;
                        }
                        if (fieldMask != 0L) {
                            // Bit 47 marks a shipping city error, bit 46 none.
                            dirtyFlags |= shippingCityHasError ? 140737488355328L : 70368744177664L;
                        }
                    } else {
                        shippingCityHasError = false;
                    }
                } else {
                    shippingCityValue = null;
                    shippingCityHasError = false;
                }
            } else {
                // Only the error collection changed. Every form value keeps its default, and since
                // the view writes use the same masks, none of these defaults is written.
                genderValue = null;
                shippingCityHasError = false;
                shippingLine2Field = null;
                birthDateValue = null;
                shippingAddressDifferent = false;
                shippingSectionVisibility = 0;
                shippingCityValue = null;
                middleNameHasError = false;
                firstNameHasError = false;
                firstNameValue = null;
                phoneHasError = false;
                phoneValue = null;
                shippingZipValue = null;
                shippingLine1HasError = false;
                shippingLine1Value = null;
                stateValue = null;
                shippingZipHasError = false;
                shippingStateValue = null;
                lastNameHasError = false;
                fullTimeStudentValue = null;
                lastNameValue = null;
                addressLine1HasError = false;
                relationshipValue = null;
                addressLine1Value = null;
                form = null;
                cityHasError = false;
                cityValue = null;
                ssnHasError = false;
                ssnValue = null;
                shippingLine2Value = null;
                addressLine2Value = null;
                addressLine2Field = null;
                zipValue = null;
                zipHasError = false;
                middleNameValue = null;
            }
            // The required flag for birth date and SSN depends only on the view model, so only
            // bits 35 and 28 refresh it.
            if ((dirtyFlags & 0x810000000L) != 0L && viewModel != null) {
                required = viewModel.isDobSsnRequired();
            } else {
                required = false;
            }
        } else {
            // No tracked bit is set, so the pass computes nothing and every view write below is
            // skipped by its own mask.
            required = false;
            lastNameValue = null;
            cityValue = null;
            shippingCityHasError = false;
            stateEmpty = false;
            birthDateEmpty = false;
            relationshipEmpty = false;
            firstNameValue = null;
            addressLine2Value = null;
            addressLine1Value = null;
            shippingStateEmpty = false;
            shippingLine2Field = null;
            middleNameHasError = false;
            firstNameHasError = false;
            shippingCityValue = null;
            phoneHasError = false;
            shippingSectionVisibility = 0;
            shippingLine1HasError = false;
            shippingAddressDifferent = false;
            stateValue = null;
            shippingZipHasError = false;
            fullTimeStudentValue = null;
            genderValue = null;
            lastNameHasError = false;
            birthDateValue = null;
            addressLine1HasError = false;
            form = null;
            cityHasError = false;
            ssnHasError = false;
            addressLine2Field = null;
            zipHasError = false;
            phoneValue = null;
            shippingZipValue = null;
            shippingLine1Value = null;
            shippingStateValue = null;
            relationshipValue = null;
            ssnValue = null;
            shippingLine2Value = null;
            zipValue = null;
            middleNameValue = null;
        }
        // Each message id is fetched only when its field's error marker was set above; otherwise
        // it stays 0. For example, a first name error sets bit 8 of the second word, so
        // getFirstNameError supplies the id later passed to firstNameRow.
        int firstNameError = (dirtyFlags1 & 8L) != 0L && form != null ? form.getFirstNameError() : 0;
        int shippingZipError = (dirtyFlags & 0x2000000000L) != 0L && form != null ? form.getShippingZipError() : 0;
        int middleNameError = (dirtyFlags & 0x800000000000000L) != 0L && form != null ? form.getInitialError() : 0;
        int cityError = (dirtyFlags & 0x200000000000L) != 0L && form != null ? form.getCityError() : 0;
        int shippingCityError = (dirtyFlags & 0x800000000000L) != 0L && form != null ? form.getShippingCityError() : 0;
        boolean shippingAddressHasError;
        if ((dirtyFlags & 0x1000000000000000L) != 0L) {
            if (form != null) {
                shippingLine2Field = form.getShippingAddressLine2();
            }
            ErrorFlag errorFlag;
            if (shippingLine2Field != null) {
                errorFlag = shippingLine2Field.getErrorFlag();
            } else {
                errorFlag = null;
            }
            updateRegistration(23, errorFlag);
            if (errorFlag != null) {
                shippingAddressHasError = errorFlag.get();
            } else {
                shippingAddressHasError = false;
            }
        } else {
            shippingAddressHasError = false;
        }
        boolean addressHasError;
        if ((dirtyFlags1 & 1L) != 0L) {
            if (form != null) {
                addressLine2Field = form.getAddressLine2();
            }
            ErrorFlag errorFlag;
            if (addressLine2Field != null) {
                errorFlag = addressLine2Field.getErrorFlag();
            } else {
                errorFlag = null;
            }
            updateRegistration(27, errorFlag);
            if (errorFlag != null) {
                addressHasError = errorFlag.get();
            } else {
                addressHasError = false;
            }
        } else {
            addressHasError = false;
        }
        int phoneError = (dirtyFlags & 0x8000000000000000L) != 0L && form != null ? form.getPhoneError() : 0;
        int zipError;
        if ((dirtyFlags & 0x8000000000000L) != 0L && form != null) {
            zipError = form.getZipError();
        } else {
            zipError = 0;
        }
        int lastNameError = (dirtyFlags & 0x80000000000L) != 0L && form != null ? form.getLastNameError() : 0;
        int ssnError = (dirtyFlags & 0x80000000000000L) != 0L && form != null ? form.getSsnError() : 0;
        // Keeps the rule that a row's message id is 0 unless its group ran in this pass and its
        // flag was set; the same guard follows for each single-field error.
        if ((dirtyFlags & 0x810002080L) == 0L || !shippingZipHasError) {
            shippingZipError = 0;
        }
        if ((dirtyFlags & 0x810002004L) == 0L || !lastNameHasError) {
            lastNameError = 0;
        }
        if ((dirtyFlags & 0x814002000L) == 0L || !cityHasError) {
            cityError = 0;
        }
        if ((dirtyFlags & 0x810002100L) == 0L || !shippingCityHasError) {
            shippingCityError = 0;
        }
        if ((dirtyFlags & 0x810022000L) == 0L || !zipHasError) {
            zipError = 0;
        }
        if ((dirtyFlags & 0x810002800L) == 0L || !ssnHasError) {
            ssnError = 0;
        }
        if ((dirtyFlags & 0x810402000L) == 0L || !middleNameHasError) {
            middleNameError = 0;
        }
        long shippingAddressMask = dirtyFlags & 0x810802008L;
        int shippingAddressErrorVisibility;
        if (shippingAddressMask != 0L) {
            if (shippingLine1HasError) {
                shippingAddressHasError = true;
            }
            if (shippingAddressMask != 0L) {
                long updatedFlags;
                long branchFlag;
                // Bit 41 marks a shared shipping error and makes getShippingAddressError be read;
                // bit 40 marks none. Bits 53 and 52 are recorded alongside.
                if (shippingAddressHasError) {
                    updatedFlags = dirtyFlags | 0x20000000000L;
                    branchFlag = 9007199254740992L;
                } else {
                    updatedFlags = dirtyFlags | 0x10000000000L;
                    branchFlag = 4503599627370496L;
                }
                dirtyFlags = updatedFlags | branchFlag;
            }
            // The error text is GONE (8) without an error and VISIBLE (0) with one.
            if (!shippingAddressHasError) {
                shippingAddressErrorVisibility = 8;
            } else {
                shippingAddressErrorVisibility = 0;
            }
        } else {
            shippingAddressHasError = false;
            shippingAddressErrorVisibility = 0;
        }
        if ((dirtyFlags & 0x810002020L) == 0L || !phoneHasError) {
            phoneError = 0;
        }
        long addressMask = dirtyFlags & 0x818002040L;
        int addressErrorVisibility;
        if (addressMask != 0L) {
            if (addressLine1HasError) {
                addressHasError = true;
            }
            if (addressMask != 0L) {
                long updatedFlags;
                long branchFlag;
                // Bit 49 marks a shared address error and leads to getAddressError; bit 48 marks
                // none. Bits 57 and 56 are recorded alongside.
                if (addressHasError) {
                    updatedFlags = dirtyFlags | 0x2000000000000L;
                    branchFlag = 144115188075855872L;
                } else {
                    updatedFlags = dirtyFlags | 0x1000000000000L;
                    branchFlag = 72057594037927936L;
                }
                dirtyFlags = updatedFlags | branchFlag;
            }
            addressErrorVisibility = addressHasError ? 0 : 8;
        } else {
            addressHasError = false;
            addressErrorVisibility = 0;
        }
        // firstNameMask is held in a variable because the first name error row is written under it
        // further down.
        long firstNameMask = dirtyFlags & 0x810002001L;
        if (firstNameMask == 0L || !firstNameHasError) {
            firstNameError = 0;
        }
        // Message ids for the two combined address errors come from the form only when the marker
        // bit says the combined flag is true.
        int addressError = (dirtyFlags & 0x2000000000000L) != 0L && form != null ? form.getAddressError() : 0;
        int shippingAddressError = (dirtyFlags & 0x20000000000L) != 0L && form != null ? form.getShippingAddressError() : 0;
        long shippingAddressTextMask = dirtyFlags & 0x810802008L;
        // With no error, the text is set to the R.string.empty resource rather than 0, because
        // TextView.setText(int) needs a real resource id. The 0 branch applies only when the mask
        // is clear, and then the text is not written.
        int shippingAddressErrorTextRes = shippingAddressTextMask != 0L ? !shippingAddressHasError ? R.string.empty : shippingAddressError : 0;
        long addressTextMask = dirtyFlags & 0x818002040L;
        int addressErrorTextRes = addressTextMask != 0L ? addressHasError ? addressError : R.string.empty : 0;
        // View writes begin here; each uses the same mask that guarded the computation of its
        // value.
        if ((dirtyFlags & 0x810000010L) != 0L) {
            birthDateContainer.setErrorVisible(birthDateEmpty);
            stateContainer.setErrorVisible(stateEmpty);
            shippingStateContainer.setErrorVisible(shippingStateEmpty);
            relationshipContainer.setErrorVisible(relationshipEmpty);
        }
        if ((dirtyFlags & 0x810000000L) != 0L) {
            // The same required flag marks both the birth date container and the SSN row.
            birthDateContainer.setRequired(required);
            ssnRow.setRequired(required);
        }
        if ((dirtyFlags & 0x810002800L) != 0L) {
            // ViewBindingAdapter.setErrorText receives the message id, which is 0 whenever the SSN
            // has no error.
            ViewBindingAdapter.setErrorText(ssnRow, ssnError);
        }
        if ((0x810082000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(addressLine1Text, addressLine1Value);
        }
        // Bit 35 alone attaches the watchers and listeners, so they are installed on the first
        // pass after invalidateAll and not again on ordinary field changes. With only the last
        // argument set, setTextWatcher installs a watcher that calls the inverse listener on each
        // text change.
        if ((0x800000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(addressLine1Text, null, null, null, addressLine1Listener);
            TextViewBindingAdapter.setTextWatcher(addressLine2Text, null, null, null, addressLine2Listener);
            TextViewBindingAdapter.setTextWatcher(cityText, null, null, null, cityListener);
            TextViewBindingAdapter.setTextWatcher(firstNameText, null, null, null, firstNameListener);
            TextViewBindingAdapter.setTextWatcher(lastNameText, null, null, null, lastNameListener);
            TextViewBindingAdapter.setTextWatcher(middleNameText, null, null, null, middleNameListener);
            // The two copy buttons get the ClickCallback objects built in the constructor.
            useEmployeeAddressButton.setOnClickListener(useAddressCallback);
            // The checkbox reports through its inverse listener, so the form's shippingRequired
            // follows each toggle.
            CompoundButtonBindingAdapter.setListeners(shippingAddressCheckBox, null, shippingAddressCheckedListener);
            useEmployeeShippingAddressButton.setOnClickListener(useShippingAddressCallback);
            TextViewBindingAdapter.setTextWatcher(phoneText, null, null, null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(shippingAddressLine1Text, null, null, null, shippingAddressLine1Listener);
            TextViewBindingAdapter.setTextWatcher(shippingAddressLine2Text, null, null, null, shippingAddressLine2Listener);
            TextViewBindingAdapter.setTextWatcher(shippingCityText, null, null, null, shippingCityListener);
            TextViewBindingAdapter.setTextWatcher(shippingZipText, null, null, null, shippingZipListener);
            TextViewBindingAdapter.setTextWatcher(ssnText, null, null, null, ssnListener);
            TextViewBindingAdapter.setTextWatcher(zipText, null, null, null, zipListener);
        }
        if ((0x810202000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(addressLine2Text, addressLine2Value);
        }
        if ((0x810002400L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(cityText, cityValue);
        }
        if ((dirtyFlags & 0x814002000L) != 0L) {
            ViewBindingAdapter.setErrorText(cityRow, cityError);
        }
        if ((dirtyFlags & 0x81000a000L) != 0L) {
            TextViewBindingAdapter.setText(firstNameText, firstNameValue);
        }
        if (firstNameMask != 0L) {
            ViewBindingAdapter.setErrorText(firstNameRow, firstNameError);
        }
        if ((0x810042000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(lastNameText, lastNameValue);
        }
        if ((dirtyFlags & 0x810002004L) != 0L) {
            ViewBindingAdapter.setErrorText(lastNameRow, lastNameError);
        }
        if ((0x811002000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(middleNameText, middleNameValue);
        }
        if ((dirtyFlags & 0x810402000L) != 0L) {
            ViewBindingAdapter.setErrorText(middleNameRow, middleNameError);
        }
        if ((dirtyFlags & 0x810002000L) != 0L) {
            TextViewBindingAdapter.setText(birthDateText, birthDateValue);
        }
        if ((0x850002000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(genderText, genderValue);
        }
        if ((0x890002000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(fullTimeStudentText, fullTimeStudentValue);
        }
        if (addressTextMask != 0L) {
            // Text and visibility are written together. With an error, the message from
            // getAddressError is shown; without one, the empty string resource is set and the view
            // is GONE.
            addressErrorText.setText(addressErrorTextRes);
            addressErrorText.setVisibility(addressErrorVisibility);
        }
        if ((0x910002000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(stateText, stateValue);
        }
        if ((dirtyFlags & 0xa10002000L) != 0L) {
            // The checkbox state and the section visibility come from the same isShippingRequired
            // read, which keeps them in step.
            CompoundButtonBindingAdapter.setChecked(shippingAddressCheckBox, shippingAddressDifferent);
            shippingAddressSection.setVisibility(shippingSectionVisibility);
        }
        if (shippingAddressTextMask != 0L) {
            shippingAddressErrorText.setText(shippingAddressErrorTextRes);
            shippingAddressErrorText.setVisibility(shippingAddressErrorVisibility);
        }
        if ((dirtyFlags & 0xc10002000L) != 0L) {
            // shippingStateText shows the formatted shipping state, refreshed by bit 34 after a
            // copy or by any whole-form change.
            TextViewBindingAdapter.setText(shippingStateText, shippingStateValue);
        }
        if ((0x830002000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(relationshipText, relationshipValue);
        }
        if ((dirtyFlags & 0x810012000L) != 0L) {
            TextViewBindingAdapter.setText(phoneText, phoneValue);
        }
        if ((dirtyFlags & 0x810002020L) != 0L) {
            // The phone row gets getPhoneError's id only when the phone error marker (bit 63) was
            // set, otherwise 0.
            ViewBindingAdapter.setErrorText(phoneRow, phoneError);
        }
        if ((dirtyFlags & 0x812002000L) != 0L) {
            TextViewBindingAdapter.setText(shippingAddressLine1Text, shippingLine1Value);
        }
        if ((0x810006000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(shippingAddressLine2Text, shippingLine2Value);
        }
        if ((0x810002002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(shippingCityText, shippingCityValue);
        }
        if ((dirtyFlags & 0x810002100L) != 0L) {
            ViewBindingAdapter.setErrorText(shippingCityRow, shippingCityError);
        }
        if ((dirtyFlags & 0x810002200L) != 0L) {
            TextViewBindingAdapter.setText(shippingZipText, shippingZipValue);
        }
        if ((dirtyFlags & 0x810002080L) != 0L) {
            ViewBindingAdapter.setErrorText(shippingZipRow, shippingZipError);
        }
        if ((0x810003000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(ssnText, ssnValue);
        }
        if ((0x810102000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(zipText, zipValue);
        }
        if ((dirtyFlags & 0x810022000L) != 0L) {
            // The zip row gets getZipError's id only when the zip error flag is set, otherwise 0.
            ViewBindingAdapter.setErrorText(zipRow, zipError);
        }
    }

    /**
     * Reports whether any dirty bit is waiting in either word, read under the same lock as every
     * flag write.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L && mDirtyFlags1 == 0L) {
                return false;
            }
            return true;
        }
    }

    /**
     * Sets only bit 35, which every group mask in executeBindings includes, so the next pass
     * recomputes every value and attaches all listeners. The second word is cleared because its
     * bits only mean something inside a pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 34359738368 is 0x800000000, bit 35.
            mDirtyFlags = 34359738368L;
            mDirtyFlags1 = 0L;
        }
        requestRebind();
    }

    /**
     * Turns a change notification into a dirty bit. localFieldId is the id the observable was
     * registered under in executeBindings; fieldId is the property that changed, with 0 meaning
     * the whole object. For ids 0-12 and 14-27, only fieldId 0 is accepted, and id n sets bit n.
     * Id 13 also accepts six form properties. Returning true lets the base class schedule a
     * rebind; false ignores the event.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = true;
        switch (localFieldId) {
            // Id 0, the first name error flag; bit 1 reruns the first name error part.
            case 0:
                // fieldId 0 is the whole-object notification, which ObservableField.set sends;
                // other property ids on these single-value ids are ignored.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            // Id 1, the shipping city value.
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            // Id 2, the last name error flag.
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            // Id 4, the error-state collection; bit 0x10 reruns only the four container error
            // flags.
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            // Id 5, the phone error flag.
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            // Id 7, the shipping zip error flag.
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            // Id 8, the shipping city error flag.
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            // Id 9, the shipping zip value.
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            // Id 10, the city value.
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            // Id 11, the SSN error flag.
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            // Id 12, the SSN value.
            case 12:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 13:
                // the form itself: any change or one of its bound properties
                if (fieldId == 0) {
                    synchronized (this) {
                        // A whole-form change sets bit 13, which every form group mask includes,
                        // so all form-derived views are recomputed.
                        mDirtyFlags |= 0x2000L;
                    }
                } else if (fieldId == 7) {
                    synchronized (this) {
                        // Property 7 sets bit 29, which only the relationship group (0x830002000)
                        // tests.
                        mDirtyFlags |= 0x20000000L;
                    }
                } else if (fieldId == 6) {
                    synchronized (this) {
                        // Property 6 sets bit 30, which only the gender group (0x850002000) tests.
                        mDirtyFlags |= 0x40000000L;
                    }
                } else if (fieldId == 5) {
                    synchronized (this) {
                        // Property 5 sets bit 31, which only the full-time-student group
                        // (0x890002000) tests; that group shows isMinor.
                        mDirtyFlags |= 0x80000000L;
                    }
                } else if (fieldId == 45) {
                    synchronized (this) {
                        // Property 45 sets bit 32, the main state group (0x910002000).
                        mDirtyFlags |= 0x100000000L;
                    }
                } else if (fieldId == 42) {
                    synchronized (this) {
                        // Property 42 sets bit 33, the checkbox and shipping section group
                        // (0xa10002000).
                        mDirtyFlags |= 0x200000000L;
                    }
                } else if (fieldId == 43) {
                    synchronized (this) {
                        // Property 43 sets bit 34, the shipping state group (0xc10002000).
                        mDirtyFlags |= 0x400000000L;
                    }
                } else {
                    // Any other form property is unhandled and triggers no rebind.
                    handled = false;
                }
                return handled;
            case 14:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            // Id 15, the first name value.
            case 15:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            // Id 16, the phone value.
            case 16:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            // Id 17, the zip error flag.
            case 17:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            // Id 18, the last name value.
            case 18:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 19:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            // Id 20, the zip value.
            case 20:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 21:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            // Id 22, the middle name (initial) error flag.
            case 22:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 23:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            // Id 24, the middle name (initial) value.
            case 24:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 25:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            // Id 26, the city error flag.
            case 26:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 27:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8000000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            // Ids above 27 are not registered in executeBindings, so they are rejected.
            default:
                return false;
        }
    }
}
