/*
 * Holds the add-dependent form's views, which a subclass passes in to the constructor, and routes
 * the binding variable with id VIEW_MODEL to the abstract setViewModel. Unlike the sibling
 * bindings, it extends ViewDataBinding directly, so rebinding and field observation are left to
 * that subclass. getViewModel reads mViewModel, which only a subclass assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.profile.viewmodel.DependentCreateViewModel;
import com.telnodor.fismobile.view.common.ArrowedContainerView;
import com.telnodor.fismobile.view.common.HorizontalLabeledContainerView;
import com.telnodor.fismobile.view.profile.EditProfileInputRow;

/**
 * Binding of layout/fragment_add_dependent: the form's views, named after their ids, and its one
 * variable, the view model (variable id 31).
 */
public abstract class ProfileFormBindingBase extends ViewDataBinding {
    /**
     * setVariable compares the incoming id against this value; a caller passing any other id gets
     * false and nothing is set.
     */
    public static final int VIEW_MODEL = 31;

    /**
     * Each field is set once, in the constructor, from the matching argument; the argument order
     * must match the order in which the subclass passes the views.
     */
    public final HorizontalLabeledContainerView birthDateContainer;
    public final Button addDependentButtonNext;
    public final EditProfileInputRow ssnRow;
    public final EditText addressLine1Text;
    public final EditText addressLine2Text;
    public final LinearLayout addressWrapper;
    public final EditText cityText;
    public final EditProfileInputRow cityRow;
    public final EditText firstNameText;
    public final EditProfileInputRow firstNameRow;
    public final ArrowedContainerView fullTimeStudent;
    public final ArrowedContainerView gender;
    public final EditText lastNameText;
    public final EditProfileInputRow lastNameRow;
    public final EditText middleNameText;
    public final EditProfileInputRow middleNameRow;
    public final EditText phoneText;
    public final EditProfileInputRow phoneRow;
    public final ArrowedContainerView relationship;
    public final ScrollView scrollView;
    public final EditText shippingAddressLine1Text;
    public final EditText shippingAddressLine2Text;
    public final LinearLayout shippingAddressWrapper;
    public final EditText shippingCityText;
    public final EditProfileInputRow shippingCityRow;
    public final ArrowedContainerView shippingState;
    public final EditText shippingZipText;
    public final EditProfileInputRow shippingZipRow;
    public final EditText ssnText;
    public final ArrowedContainerView state;
    public final EditText zipText;
    public final EditProfileInputRow zipRow;

    /**
     * Stays null until a subclass stores a model in it, so getViewModel returns null until then.
     */
    protected DependentCreateViewModel mViewModel;

    /**
     * Takes every view ready-made, so the subclass does the id lookup before calling this.
     */
    protected ProfileFormBindingBase(DataBindingComponent bindingComponent, View root,
            HorizontalLabeledContainerView birthDateContainer, Button addDependentButtonNext, EditProfileInputRow ssnRow,
            EditText addressLine1Text, EditText addressLine2Text, LinearLayout addressWrapper,
            EditText cityText, EditProfileInputRow cityRow, EditText firstNameText,
            EditProfileInputRow firstNameRow, ArrowedContainerView fullTimeStudent, ArrowedContainerView gender,
            EditText lastNameText, EditProfileInputRow lastNameRow, EditText middleNameText,
            EditProfileInputRow middleNameRow, EditText phoneText, EditProfileInputRow phoneRow,
            ArrowedContainerView relationship, ScrollView scrollView, EditText shippingAddressLine1Text,
            EditText shippingAddressLine2Text, LinearLayout shippingAddressWrapper, EditText shippingCityText,
            EditProfileInputRow shippingCityRow, ArrowedContainerView shippingState, EditText shippingZipText,
            EditProfileInputRow shippingZipRow, EditText ssnText, ArrowedContainerView state,
            EditText zipText, EditProfileInputRow zipRow) {
        // 28 observables: the fields' values and error flags, the form and its errors list.
        super(bindingComponent, root, 28);
        // Each view reference is copied into its final field; a null argument leaves that field
        // null.
        this.birthDateContainer = birthDateContainer;
        this.addDependentButtonNext = addDependentButtonNext;
        this.ssnRow = ssnRow;
        this.addressLine1Text = addressLine1Text;
        this.addressLine2Text = addressLine2Text;
        this.addressWrapper = addressWrapper;
        this.cityText = cityText;
        this.cityRow = cityRow;
        this.firstNameText = firstNameText;
        this.firstNameRow = firstNameRow;
        this.fullTimeStudent = fullTimeStudent;
        this.gender = gender;
        this.lastNameText = lastNameText;
        this.lastNameRow = lastNameRow;
        this.middleNameText = middleNameText;
        this.middleNameRow = middleNameRow;
        this.phoneText = phoneText;
        this.phoneRow = phoneRow;
        this.relationship = relationship;
        this.scrollView = scrollView;
        this.shippingAddressLine1Text = shippingAddressLine1Text;
        this.shippingAddressLine2Text = shippingAddressLine2Text;
        this.shippingAddressWrapper = shippingAddressWrapper;
        this.shippingCityText = shippingCityText;
        this.shippingCityRow = shippingCityRow;
        this.shippingState = shippingState;
        this.shippingZipText = shippingZipText;
        this.shippingZipRow = shippingZipRow;
        this.ssnText = ssnText;
        this.state = state;
        this.zipText = zipText;
        this.zipRow = zipRow;
    }

    /**
     * setVariable calls this, so an implementation has to accept null as well as a model.
     */
    public abstract void setViewModel(DependentCreateViewModel viewModel);

    /**
     * Returns whatever the subclass last stored in mViewModel, which may be null.
     */
    public DependentCreateViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Returning true tells the data binding framework that this binding took the variable; false
     * lets the caller know the id did not belong here.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 31 is accepted; for example, setVariable(30, model) returns false and leaves
        // mViewModel as it was.
        if (variableId != VIEW_MODEL) {
            return false;
        }
        // A value of any other type makes this cast throw ClassCastException, while null passes
        // the cast and goes on to setViewModel.
        setViewModel((DependentCreateViewModel) value);
        return true;
    }
}
