/*
 * Gives typed access to a screen with three option check boxes inside a TitledLinearLayout, three
 * filter check boxes, a sharing check box, search, submit and skip controls, and a RecyclerView of
 * locations. The public constructor maps the views under the root into slots 1 to 14 through a
 * private id table. The private constructor then casts each slot to its widget type in the same
 * order. inflate creates fragment_find_location through DataBindingUtil.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.view.SkipButton;
import com.telnodor.fismobile.view.TitledLinearLayout;

/**
 * Binding of {@code layout/fragment_find_location}: the three location options, the covered
 * locations search with its filters and the locations found, and the submit and skip of the step.
 */
public class FragmentFindLocationBinding extends PlainViewDataBinding {

    /**
     * This table is private, unlike those of the sibling bindings, so only this class maps with
     * it. Its slots run from 1 to 14, and each must equal the index the private constructor reads
     * for that id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.subhead, 1);
        sViewsWithIds.put(R.id.select_option_layout_container, 2);
        sViewsWithIds.put(R.id.selected_option_allow_always, 3);
        sViewsWithIds.put(R.id.selected_option_only_when_device_on, 4);
        sViewsWithIds.put(R.id.selected_option_undetermined, 5);
        sViewsWithIds.put(R.id.x_space, 6);
        sViewsWithIds.put(R.id.primary_filter_check_box, 7);
        sViewsWithIds.put(R.id.secondary_filter_check_box, 8);
        sViewsWithIds.put(R.id.tertiary_filter_check_box, 9);
        sViewsWithIds.put(R.id.mandatory_sharing, 10);
        sViewsWithIds.put(R.id.search_button, 11);
        sViewsWithIds.put(R.id.button_submit_option, 12);
        sViewsWithIds.put(R.id.optional_link, 13);
        sViewsWithIds.put(R.id.locations_list, 14);
    }

    public final TextView subhead;
    public final TitledLinearLayout selectOptionLayoutContainer;
    public final CheckBox selectedOptionAllowAlways;
    public final CheckBox selectedOptionOnlyWhenDeviceOn;
    public final CheckBox selectedOptionUndetermined;
    /**
     * Held as a plain View, so a widget of any type under x_space can be stored here without a
     * failing cast.
     */
    public final View xSpace;
    public final CheckBox primaryFilterCheckBox;
    public final CheckBox secondaryFilterCheckBox;
    public final CheckBox tertiaryFilterCheckBox;
    public final CheckBox mandatorySharing;
    public final Button searchButton;
    public final Button buttonSubmitOption;
    /**
     * Cast to SkipButton, so the view with id optional_link must be a SkipButton or a subclass of
     * it.
     */
    public final SkipButton optionalLink;
    public final RecyclerView locationsList;

    public FragmentFindLocationBinding(View root, DataBindingComponent component) {
        // 15 is the highest slot, 14, plus one. Adding a view takes a new id entry, a larger count
        // and a new cast.
        this(component, root, mapBindings(component, root, 15, null, sViewsWithIds));
    }

    private FragmentFindLocationBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        subhead = (TextView) bindings[1];
        selectOptionLayoutContainer = (TitledLinearLayout) bindings[2];
        selectedOptionAllowAlways = (CheckBox) bindings[3];
        selectedOptionOnlyWhenDeviceOn = (CheckBox) bindings[4];
        selectedOptionUndetermined = (CheckBox) bindings[5];
        xSpace = (View) bindings[6];
        primaryFilterCheckBox = (CheckBox) bindings[7];
        secondaryFilterCheckBox = (CheckBox) bindings[8];
        tertiaryFilterCheckBox = (CheckBox) bindings[9];
        mandatorySharing = (CheckBox) bindings[10];
        searchButton = (Button) bindings[11];
        buttonSubmitOption = (Button) bindings[12];
        optionalLink = (SkipButton) bindings[13];
        locationsList = (RecyclerView) bindings[14];
    }

    public static FragmentFindLocationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_find_location, parent, attach);
    }
}
