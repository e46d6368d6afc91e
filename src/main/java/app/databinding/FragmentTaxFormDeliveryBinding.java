/*
 * Binds the tax form delivery screen's selectable grid and submit button, and wires the button to
 * a TaxFormViewModel. The views are mapped and cast once when the binding is built. Clicks reach
 * the model only after setViewModel has run, because that is where the listener is installed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.view.GridSelectableView;

import viewmodel.TaxFormViewModel;

/** Binding of {@code layout/fragment_tax_form_delivery}: the submit button uploads the view model's choice. */
public class FragmentTaxFormDeliveryBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.grid_selectable_view, 1);
        sViewsWithIds.put(R.id.submit_button, 2);
    }

    public final GridSelectableView gridSelectableView;
    public final Button submitButton;
    /**
     * This field is not read by the click listener, which captures the setViewModel argument
     * instead. It stays null until setViewModel is called.
     */
    private TaxFormViewModel viewModel;

    public FragmentTaxFormDeliveryBinding(View root, DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private FragmentTaxFormDeliveryBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        gridSelectableView = (GridSelectableView) bindings[1];
        submitButton = (Button) bindings[2];
    }

    public static FragmentTaxFormDeliveryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_tax_form_delivery, parent, attach);
    }

    public TaxFormViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Each call replaces the submit button's listener, so only the most recent model receives
     * clicks. Before the first call, the button has no listener from this binding.
     */
    public void setViewModel(TaxFormViewModel viewModel) {
        this.viewModel = viewModel;
        // Each click calls uploadDeliveryMethod on the model passed to this call. Tapping
        // repeatedly uploads once per tap.
        submitButton.setOnClickListener(v -> viewModel.uploadDeliveryMethod());
    }
}
