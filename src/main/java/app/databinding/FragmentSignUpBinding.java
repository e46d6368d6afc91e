/*
 * Binds the sign-up layout on top of SignUpBinding, which receives root and component; inflate
 * creates the layout and returns this binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;

import databinding.SignUpBinding;

/** Binding of {@code layout/fragment_sign_up}. */
public class FragmentSignUpBinding extends SignUpBinding {

    public FragmentSignUpBinding(View root, DataBindingComponent component) {
        super(component, root);
    }

    /**
     * The layout inflated here must be one whose registered binding is this class, or the returned
     * type will not match.
     */
    public static FragmentSignUpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up, parent, attach);
    }
}
