/*
 * Maps a dependent row's two text views and fills them from a Dependent. mapBindings places
 * dependent_name and dependent_relationship at slots 1 and 2 of a three-slot array. setDependent
 * then writes the formatted name and the relationship label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.repository.model.profile.Dependent;

/** Binding of {@code layout/view_dependent_item}: a dependent's name and relationship. */
public class ViewDependentItemBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dependent_name, 1);
        sViewsWithIds.put(R.id.dependent_relationship, 2);
    }

    public final TextView dependentName;
    public final TextView dependentRelationship;

    public ViewDependentItemBinding(View root, DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ViewDependentItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        dependentName = (TextView) bindings[1];
        dependentRelationship = (TextView) bindings[2];
    }

    public void setDependent(Dependent dependent) {
        // The name parts go to DependentTexts.fullName, and its result is shown unchanged.
        dependentName.setText(DependentTexts.fullName(dependent.getFirstName(), dependent.getMiddleInitial(), dependent.getLastName()));
        // A null relationship clears the label. Otherwise the relationship's titleRes string
        // resource is looked up through the root view's context.
        dependentRelationship.setText(dependent.getRelationship() != null ? getRoot().getContext().getString(dependent.getRelationship().titleRes) : "");
    }
}
