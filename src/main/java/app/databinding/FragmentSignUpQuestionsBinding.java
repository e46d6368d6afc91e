/*
 * Gives the sign-up security questions layout typed fields for its title, four question spinners
 * with their answer inputs and the continue button. The public constructor collects the views into
 * slots through the id table, and the private one casts each slot to its field. inflate creates
 * the layout and returns this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_sign_up_questions}. */
public class FragmentSignUpQuestionsBinding extends PlainViewDataBinding {

    /**
     * Questions take the even slots 2, 4, 6, 8 and their answers the odd slots 3, 5, 7, 9 after
     * them; the constructor reads the same pairs.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.questions_title, 1);
        sViewsWithIds.put(R.id.question_1, 2);
        sViewsWithIds.put(R.id.answer_1, 3);
        sViewsWithIds.put(R.id.question_2, 4);
        sViewsWithIds.put(R.id.answer_2, 5);
        sViewsWithIds.put(R.id.question_3, 6);
        sViewsWithIds.put(R.id.answer_3, 7);
        sViewsWithIds.put(R.id.question_4, 8);
        sViewsWithIds.put(R.id.answer_4, 9);
        sViewsWithIds.put(R.id.continue_button, 10);
    }

    public final TextView questionsTitle;
    public final Spinner question1;
    public final EditText answer1;
    public final Spinner question2;
    public final EditText answer2;
    public final Spinner question3;
    public final EditText answer3;
    public final Spinner question4;
    public final EditText answer4;
    public final Button continueButton;

    public FragmentSignUpQuestionsBinding(View root, DataBindingComponent component) {
        // Eleven slots, one above the highest slot, 10, the continue button.
        this(component, root, mapBindings(component, root, 11, null, sViewsWithIds));
    }

    private FragmentSignUpQuestionsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        questionsTitle = (TextView) bindings[1];
        // Each question slot must hold a Spinner and each answer slot an EditText, or the cast
        // throws ClassCastException.
        question1 = (Spinner) bindings[2];
        answer1 = (EditText) bindings[3];
        question2 = (Spinner) bindings[4];
        answer2 = (EditText) bindings[5];
        question3 = (Spinner) bindings[6];
        answer3 = (EditText) bindings[7];
        question4 = (Spinner) bindings[8];
        answer4 = (EditText) bindings[9];
        continueButton = (Button) bindings[10];
    }

    /**
     * With attach false the caller adds the returned root to a container itself.
     */
    public static FragmentSignUpQuestionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_questions, parent, attach);
    }
}
