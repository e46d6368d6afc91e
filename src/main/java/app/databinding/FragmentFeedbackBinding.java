/*
 * Exposes the feedback screen's text field and send button as typed fields. Both are filled from
 * the array that mapBindings builds out of the root view and the id table, and inflate creates
 * fragment_feedback and returns its binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_feedback}. */
public class FragmentFeedbackBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The values 1 and 2 are the indexes the private constructor reads. Changing one without
        // the other would cast the wrong view.
        sViewsWithIds.put(R.id.feedback_text, 1);
        sViewsWithIds.put(R.id.send_button, 2);
    }

    public final EditText feedbackText;
    public final Button sendButton;

    public FragmentFeedbackBinding(View root, DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private FragmentFeedbackBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        feedbackText = (EditText) bindings[1];
        sendButton = (Button) bindings[2];
    }

    public static FragmentFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, parent, attach);
    }
}
