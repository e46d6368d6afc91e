/*
 * Gives the sign-in layout typed fields for the two credential inputs, the remember-me box and
 * four buttons. The public constructor collects the views into slots through the id table and the
 * private constructor casts each slot to its field. No inflate method is present, so the binding
 * is obtained through its constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_sign_in}. */
public class FragmentSignInBinding extends PlainViewDataBinding {

    /**
     * Seven ids map to slots 1 to 7 in field order; an id and its slot must stay in step with the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.username_input, 1);
        sViewsWithIds.put(R.id.password_input, 2);
        sViewsWithIds.put(R.id.remember_me, 3);
        sViewsWithIds.put(R.id.sign_in_button, 4);
        sViewsWithIds.put(R.id.users_button, 5);
        sViewsWithIds.put(R.id.forgot_username_button, 6);
        sViewsWithIds.put(R.id.biometric_button, 7);
    }

    public final EditText usernameInput;
    public final EditText passwordInput;
    public final CheckBox rememberMe;
    public final Button signInButton;
    public final Button usersButton;
    public final Button forgotUsernameButton;
    public final Button biometricButton;

    public FragmentSignInBinding(View root, DataBindingComponent component) {
        // Eight slots so that the highest slot, 7, fits.
        this(component, root, mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private FragmentSignInBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        usernameInput = (EditText) bindings[1];
        passwordInput = (EditText) bindings[2];
        // Slot 3 must hold a CheckBox; any other view type under remember_me throws here.
        rememberMe = (CheckBox) bindings[3];
        signInButton = (Button) bindings[4];
        usersButton = (Button) bindings[5];
        forgotUsernameButton = (Button) bindings[6];
        biometricButton = (Button) bindings[7];
    }
}
