/*
 * Binds the find-care search form and, once given a view model, keeps its views in step with it.
 * setViewModel writes the care type label, hands the text input to the search term group, and ties
 * the distance spinner to the search term both ways: the term picks the spinner row, and a picked
 * row becomes the term. The term's change callback is added and removed through the two actions
 * handed to whileAttached.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.fragment.care.QuanoTixFragment;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import search.CareTypeSearchViewModel;

/**
 * Binding of {@code layout/find_care_search_fragment}: the care type (its screen hands the tap to
 * ViewClickListener kind 9), the ZIP code feeding
 * searchTermGroup and the distance picked from care_distance_list feeding searchTerm, and showing it
 * (10 while it is unset, as the search reads it).
 */
public class FindCareSearchFragmentBinding extends PlainViewDataBinding {

    /**
     * Slots 1 to 6 match the casts in the private constructor; the count of 7 in the public
     * constructor covers slots 0 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.care_type, 1);
        sViewsWithIds.put(R.id.search_input, 2);
        sViewsWithIds.put(R.id.distance, 3);
        sViewsWithIds.put(R.id.clear_button, 4);
        sViewsWithIds.put(R.id.help_button, 5);
        sViewsWithIds.put(R.id.search_button, 6);
    }

    public final TextView careType;
    public final EditText searchInput;
    public final Spinner distance;
    public final Button clearButton;
    public final Button helpButton;
    public final Button searchButton;
    /**
     * Null until setViewModel runs; getViewModel returns it as set.
     */
    private CareTypeSearchViewModel viewModel;

    public FindCareSearchFragmentBinding(View root, DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private FindCareSearchFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        careType = (TextView) bindings[1];
        searchInput = (EditText) bindings[2];
        distance = (Spinner) bindings[3];
        clearButton = (Button) bindings[4];
        helpButton = (Button) bindings[5];
        searchButton = (Button) bindings[6];
    }

    public static FindCareSearchFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.find_care_search_fragment, parent, attach);
    }

    public CareTypeSearchViewModel getViewModel() {
        return viewModel;
    }

    /**
     * viewModel must not be null, since its fields are read at once; each call sets up the label,
     * the input binding and the spinner listener again.
     */
    public void setViewModel(CareTypeSearchViewModel viewModel) {
        this.viewModel = viewModel;
        QuanoTixFragment.CareType type = viewModel.getCareType().get();
        Pair<String, String> code = viewModel.getSelectedCode().get();
        // The label is the care type's string resource, plus ": " and the first part of the
        // selected code pair when one is set; with no care type the label is empty even if a code
        // is set. For example, a type whose string is Dentist and a code pair (D12, Cleaning) give
        // "Dentist: D12".
        careType.setText(type == null ? "" : getRoot().getResources().getString(type.getId()) + (code == null ? "" : ": " + code.getFirst()));
        viewModel.getSearchTermGroup().bind(searchInput);
        // Spinner positions are read as indexes into this list both when showing the term and when
        // storing a pick, so the spinner's rows need the same order as this array.
        List<String> distances = Arrays.asList(getRoot().getResources().getStringArray(R.array.care_distance_list));
        Runnable showTerm = () -> {
            String term = viewModel.getSearchTerm().get();
            // A null term is shown as "10"; a term not in the list gives indexOf -1, which
            // Math.max turns into position 0. For example, with a list of 5, 10, 25, a term of 25
            // selects position 2 and a term of 15 selects position 0.
            distance.setSelection(Math.max(0, distances.indexOf(term == null ? "10" : term)));
        };
        // Syncs the spinner right away, before any callback or listener exists.
        showTerm.run();
        Observable.OnPropertyChangedCallback termCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showTerm.run();
            }
        };
        // The first action adds the callback and syncs again, catching any term change made while
        // the callback was absent; the second removes that same callback instance, which is why it
        // is held in a local.
        whileAttached(() -> {
            viewModel.getSearchTerm().addOnPropertyChangedCallback(termCallback);
            showTerm.run();
        }, () -> viewModel.getSearchTerm().removeOnPropertyChangedCallback(termCallback));
        // Set after the first sync; each pick stores the row's text as the search term, and if the
        // term callback is registered and fires, showTerm selects that same row again.
        distance.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                viewModel.getSearchTerm().set(distances.get(position));
            }

            // When nothing is selected the search term keeps its last value.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
