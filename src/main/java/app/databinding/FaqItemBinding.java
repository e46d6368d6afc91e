/*
 * Binds one FAQ row: the question text, an expand arrow, and an answer container holding the
 * answer text. The public id map feeds mapBindings in the public constructor, and the private
 * constructor casts slots 1 to 4 to their widget types.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/faq_item}. */
public class FaqItemBinding extends PlainViewDataBinding {

    /**
     * The index given to each id is the slot the private constructor reads, so an index and its
     * cast must change together.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.question_text, 1);
        sViewsWithIds.put(R.id.expand_arrow, 2);
        sViewsWithIds.put(R.id.answer_container, 3);
        sViewsWithIds.put(R.id.answer_text, 4);
    }

    public final TextView questionText;
    public final ImageView expandArrow;
    public final LinearLayout answerContainer;
    public final TextView answerText;

    public FaqItemBinding(View root, DataBindingComponent component) {
        // The count of 5 covers slots 0 to 4; slot 0 is not read by this class.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private FaqItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        questionText = (TextView) bindings[1];
        expandArrow = (ImageView) bindings[2];
        answerContainer = (LinearLayout) bindings[3];
        answerText = (TextView) bindings[4];
    }

    public static FaqItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.faq_item, parent, attach);
    }
}
