/*
 * Wraps one phone row of layout view_find_care_phones_adapter_item, whose root view is itself the
 * phone number's TextView. inflate builds the binding through DataBindingUtil, and the constructor
 * exposes that root as phone.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/view_find_care_phones_adapter_item}: one phone number. */
public class ViewQuanoTixPhonesAdapterItemBinding extends PlainViewDataBinding {
    public final TextView phone;

    public ViewQuanoTixPhonesAdapterItemBinding(View root, DataBindingComponent component) {
        super(component, root);
        // The layout's root must be a TextView, or this cast throws.
        phone = (TextView) root;
    }

    public static ViewQuanoTixPhonesAdapterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.view_find_care_phones_adapter_item, parent, attach);
    }
}
