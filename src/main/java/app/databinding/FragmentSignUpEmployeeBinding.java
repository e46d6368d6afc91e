/*
 * Binds the employee sign-up layout on top of SignUpEmployeeBinding, which receives root and
 * component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_sign_up_employee}. */
public class FragmentSignUpEmployeeBinding extends SignUpEmployeeBinding {

    public FragmentSignUpEmployeeBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
