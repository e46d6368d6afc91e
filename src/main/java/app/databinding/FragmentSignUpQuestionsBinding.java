package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_sign_up_questions}. */
public class FragmentSignUpQuestionsBinding extends PlainViewDataBinding {

    public FragmentSignUpQuestionsBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
