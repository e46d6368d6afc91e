package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_sign_in_users}. */
public class FragmentSignInUsersBinding extends PlainViewDataBinding {

    public FragmentSignInUsersBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
