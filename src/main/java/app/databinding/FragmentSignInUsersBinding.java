/*
 * Gives the sign-in users layout typed fields for its user list, three link texts and the included
 * footer. Views are placed into slots by id, and the footer slot is wrapped in a
 * LayoutSignInFooterBinding of its own. inflate creates the layout and returns this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_sign_in_users}; the actions are the included {@code layout_sign_in_footer}. */
public class FragmentSignInUsersBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.user_list, 1);
        sViewsWithIds.put(R.id.footer_actions, 2);
        sViewsWithIds.put(R.id.contact_us_link, 3);
        sViewsWithIds.put(R.id.login_problems_link, 4);
        sViewsWithIds.put(R.id.privacy_link, 5);
    }

    public final RecyclerView userList;
    public final LayoutSignInFooterBinding footerActions;
    public final TextView contactUsLink;
    public final TextView loginProblemsLink;
    public final TextView privacyLink;

    public FragmentSignInUsersBinding(View root, DataBindingComponent component) {
        // Six slots, one more than the highest slot, 5.
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private FragmentSignInUsersBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        userList = (RecyclerView) bindings[1];
        // mapBindings is given null for includes, so slot 2 holds the footer's root as a plain
        // view; a nested binding is built over it with the same component.
        footerActions = new LayoutSignInFooterBinding((View) bindings[2], component);
        contactUsLink = (TextView) bindings[3];
        loginProblemsLink = (TextView) bindings[4];
        privacyLink = (TextView) bindings[5];
    }

    /**
     * The returned binding already holds the nested footer binding created in the constructor.
     */
    public static FragmentSignInUsersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_in_users, parent, attach);
    }
}
