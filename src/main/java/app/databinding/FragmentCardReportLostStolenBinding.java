package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_card_report_lost_stolen}. */
public class FragmentCardReportLostStolenBinding extends PlainViewDataBinding {

    public FragmentCardReportLostStolenBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
