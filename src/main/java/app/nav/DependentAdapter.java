package app.nav;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.viewmodel.DependentViewModel;

import app.databinding.ViewDependentItemBinding;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.repository.model.profile.Dependent;

import fc.x_2;

import java.util.List;

import j5.e_2;

/**
 * Rows of dependents. Tapping a row publishes that dependent as the selected one on the view
 * model.
 */
public final class DependentAdapter extends RecyclerView.f_2 {
    public List<Dependent> dependents;
    public final DependentViewModel profileModel;

    public DependentAdapter(DependentViewModel dependentViewModel) {
        e_2.k(dependentViewModel, "profileModel");
        this.profileModel = dependentViewModel;
        this.dependents = x_2.i;
    }

    @Override
    public final void p(RecyclerView.c0_2 viewHolder, int position) {
        DependentViewHolder dependentViewHolder = (DependentViewHolder) viewHolder;
        // The position must lie within dependents, which also bounds the item count.
        Dependent dependent = this.dependents.get(position);
        e_2.k(dependent, "dependent");
        dependentViewHolder.binding.setDependent(dependent);
        dependentViewHolder.binding.g();
        // Only the position is captured, so the click resolves against whatever list is current
        // when the tap happens.
        dependentViewHolder.a.setOnClickListener(new DependentClickListener(this, position));
    }

    @Override
    public final RecyclerView.c0_2 q(RecyclerView recyclerView, int viewType) {
        e_2.k(recyclerView, "parent");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        int stateFlags = ViewDependentItemBinding.STATE_FLAGS;
        DataBinderMapperImpl mapper = h_2.a;
        // Inflated with attach set to false, because RecyclerView adds the row to the list itself.
        ViewDependentItemBinding viewDependentItemBinding = (ViewDependentItemBinding) ViewDataBinding.q(from, R.layout.view_dependent_item, recyclerView, false, null);
        e_2.j(viewDependentItemBinding, "inflate(\n            Lay…          false\n        )");
        return new DependentViewHolder(viewDependentItemBinding);
    }

    @Override
    public final int g() {
        return this.dependents.size();
    }
}
