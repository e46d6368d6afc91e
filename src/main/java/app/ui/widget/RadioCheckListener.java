/*
 * Passes a radio group's checked change on to two listeners. The data-binding inverse listener
 * goes first so the bound value is read back. The view's own checked-change listener goes second
 * and gets the same group and id. Either listener is skipped when null.
 */
package app.ui.widget;

import android.widget.RadioGroup;

import androidx.databinding.InverseBindingListener;

import com.telnodor.fismobile.view.LabeledRadioButtonView;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final InverseBindingListener callback;
    public final LabeledRadioButtonView view;

    public RadioCheckListener(InverseBindingListener callback2, LabeledRadioButtonView viewVar) {
        this.callback = callback2;
        this.view = viewVar;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        InverseBindingListener listener = this.callback;
        LabeledRadioButtonView labeledRadioButtonView = this.view;
        if (listener != null) {
            // Notifying binding first means the bound value is updated before the view's listener
            // runs.
            listener.onChange();
        }
        RadioGroup.OnCheckedChangeListener onCheckedChangeListener = labeledRadioButtonView.getOnCheckedChangeListener();
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(radioGroup, checkedId);
        }
    }
}
