/*
 * Binds layout view_sign_up_question; no views are exposed, and the root and component go straight
 * to the base binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_sign_up_question}. */
public class ViewSignUpQuestionBinding extends PlainViewDataBinding {

    public ViewSignUpQuestionBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
