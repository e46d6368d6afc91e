/*
 * Handles a tap on a dependent row. It looks up the dependent at the stored position in the
 * adapter's current list and posts it to the view model's selectedDependent LiveData.
 */
package app.nav;

import android.view.View;

import com.telnodor.fismobile.repository.model.profile.Dependent;

import app.profile.viewmodel.DependentViewModel;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class DependentClickListener implements View.OnClickListener {
    public final DependentAdapter adapter;

    public DependentClickListener(DependentAdapter dependentAdapter, int position) {
        this.adapter = dependentAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        DependentAdapter dependentAdapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(dependentAdapter, "this$0");
        DependentViewModel profileModel = dependentAdapter.profileModel;
        // getOrNull turns a position past the end of a replaced or shrunk list into a no-op
        // instead of an exception. For example, position 3 on a two-item list yields null.
        Dependent dependent = (Dependent) CollectionsKt.getOrNull(dependentAdapter.dependents, position);
        if (dependent != null) {
            // postValue delivers the value to observers on the main thread later. If several
            // values are posted before then, only the latest is delivered.
            profileModel.selectedDependent.postValue(dependent);
        } else {
            profileModel.getClass();
        }
    }

    public final int position;
}
