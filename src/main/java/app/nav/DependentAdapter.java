/*
 * Feeds the dependents list into a RecyclerView, one data-bound row per dependent. A tapped row
 * posts that dependent to the view model's selectedDependent. The list starts empty and is
 * replaced by assigning the public dependents field. No notify call is made here, so whoever
 * assigns a new list must tell the RecyclerView to refresh.
 */
package app.nav;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.viewmodel.DependentViewModel;

import app.databinding.ViewDependentItemBinding;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.repository.model.profile.Dependent;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DependentAdapter extends RecyclerView.Adapter {
    public List<Dependent> dependents;
    public final DependentViewModel profileModel;

    public DependentAdapter(DependentViewModel dependentViewModel) {
        Intrinsics.checkNotNullParameter(dependentViewModel, "profileModel");
        this.profileModel = dependentViewModel;
        // Kotlin's shared empty list makes getItemCount return 0 until a real list is assigned.
        this.dependents = EmptyList.INSTANCE;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DependentViewHolder dependentViewHolder = (DependentViewHolder) viewHolder;
        Dependent dependent = this.dependents.get(position);
        Intrinsics.checkNotNullParameter(dependent, "dependent");
        dependentViewHolder.binding.setDependent(dependent);
        // Runs the pending bindings at once, so the row shows this dependent before it is drawn
        // rather than on the next frame.
        dependentViewHolder.binding.executePendingBindings();
        // The listener captures the position, not the dependent, and looks the dependent up again
        // in the current list when the row is tapped.
        dependentViewHolder.itemView.setOnClickListener(new DependentClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        // attachToRoot is false because RecyclerView attaches the row view to its parent itself.
        ViewDependentItemBinding viewDependentItemBinding = (ViewDependentItemBinding) DataBindingUtil.inflate(from, R.layout.view_dependent_item, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue(viewDependentItemBinding, "inflate(\n            Lay…          false\n        )");
        return new DependentViewHolder(viewDependentItemBinding);
    }

    @Override
    public final int getItemCount() {
        return this.dependents.size();
    }
}
