/*
 * Binds the tax form confirmation screen's message TextView and holds the screen's
 * TaxFormViewModel. Setting the model only stores it, and nothing here reads it back except
 * getViewModel. The inflate method builds the view tree and the binding together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;

import viewmodel.TaxFormViewModel;

/** Binding of {@code layout/fragment_tax_form_delivery_confirmation}. */
public class FragmentTaxFormDeliveryConfirmationBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.message_text, 1);
    }

    public final TextView messageText;
    /**
     * This field is null until setViewModel is called. No view is wired to it here.
     */
    private TaxFormViewModel viewModel;

    public FragmentTaxFormDeliveryConfirmationBinding(View root, DataBindingComponent component) {
        // The array length of 2 covers slot 0 and the single message slot.
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private FragmentTaxFormDeliveryConfirmationBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        messageText = (TextView) bindings[1];
    }

    public static FragmentTaxFormDeliveryConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_tax_form_delivery_confirmation, parent, attach);
    }

    public TaxFormViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Storing the model changes no view. Passing null clears it.
     */
    public void setViewModel(TaxFormViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
