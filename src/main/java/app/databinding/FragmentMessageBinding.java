/*
 * Binds the message screen: a subject text, a plain text view and a web view for the body. A
 * four-slot mapBindings pass collects the views. setMessage stores the item and writes only its
 * subject, so the two body views are not touched by this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.repository.model.communications.CommunicationItem;

/** Binding of {@code layout/fragment_message}: the message's subject, and its body as text or HTML. */
public class FragmentMessageBinding extends PlainViewDataBinding {

    /**
     * The subject and both body views take slots 1 to 3, matching the casts below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.subject_text, 1);
        sViewsWithIds.put(R.id.message_text_view, 2);
        sViewsWithIds.put(R.id.message_web_view, 3);
    }

    public final TextView subjectText;
    public final TextView messageTextView;
    public final WebView messageWebView;
    /**
     * Kept only so getMessage can return what was last set.
     */
    private CommunicationItem message;

    public FragmentMessageBinding(View root, DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private FragmentMessageBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        subjectText = (TextView) bindings[1];
        messageTextView = (TextView) bindings[2];
        messageWebView = (WebView) bindings[3];
    }

    public static FragmentMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_message, parent, attach);
    }

    public CommunicationItem getMessage() {
        return message;
    }

    /** Shows the message's subject. */
    public void setMessage(CommunicationItem message) {
        this.message = message;
        // A null message clears the subject to empty text instead of throwing.
        subjectText.setText(message != null ? message.getSubject() : null);
    }
}
