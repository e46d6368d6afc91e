package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_summary_section}. */
public class ViewSummarySectionBinding extends PlainViewDataBinding {

    public ViewSummarySectionBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
