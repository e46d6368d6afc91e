/*
 * Holds typed references to the forgot-username form: the email field, the send button and four
 * link buttons. The public constructor maps the views below the root by id into slots 1 to 6, and
 * the private one casts each into a final field. Instances are made through the public constructor
 * from a root view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_forgot_username}. */
public class FragmentForgotUsernameBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.email_input, 1);
        sViewsWithIds.put(R.id.send_button, 2);
        sViewsWithIds.put(R.id.login_problems_button, 3);
        sViewsWithIds.put(R.id.contact_us_button, 4);
        sViewsWithIds.put(R.id.terms_button, 5);
        sViewsWithIds.put(R.id.privacy_button, 6);
    }

    public final EditText emailInput;
    public final Button sendButton;
    public final Button loginProblemsButton;
    public final Button contactUsButton;
    public final Button termsButton;
    public final Button privacyButton;

    public FragmentForgotUsernameBinding(View root, DataBindingComponent component) {
        // Seven slots: slot 0 goes unread and slots 1 to 6 hold the mapped ids.
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private FragmentForgotUsernameBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        emailInput = (EditText) bindings[1];
        sendButton = (Button) bindings[2];
        loginProblemsButton = (Button) bindings[3];
        contactUsButton = (Button) bindings[4];
        termsButton = (Button) bindings[5];
        privacyButton = (Button) bindings[6];
    }
}
