/*
 * Binds layout view_question_selected_item; it exposes no views and only hands the root and
 * component to the base binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_question_selected_item}. */
public class ViewQuestionSelectedItemBinding extends PlainViewDataBinding {

    public ViewQuestionSelectedItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
