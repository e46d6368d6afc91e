/*
 * Observes the cost filter text and applies it to the provider results adapter. It then shows the
 * empty-state text when no results are left and hides that text otherwise. The text is parsed as a
 * float, and the empty view is reached through the fragment's binding.
 */
package app.providers;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.telnodor.fismobile.fragment.providers.ProviderSearchResultsFragment;

import kotlin.text.StringsKt;

import g9.ProviderFilterType;
import g9.ProviderResultsAdapter;

import app.databinding.ProviderSearchResultsBinding;

import app.loading.FragmentNavigation;

public final class ProviderCostFilterObserver implements Observer {
    public final ProviderResultsAdapter adapter;
    public final ProviderSearchResultsFragment fragment;

    public ProviderCostFilterObserver(ProviderSearchResultsFragment providerSearchResultsFragment, ProviderResultsAdapter providerResultsAdapter) {
        this.adapter = providerResultsAdapter;
        this.fragment = providerSearchResultsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ProviderResultsAdapter providerResultsAdapter = this.adapter;
        ProviderSearchResultsFragment providerSearchResultsFragment = this.fragment;
        String str = (String) obj;
        // A null value is passed as null and does not go through StringsKt.toFloatOrNull.
        providerResultsAdapter.setFilter(ProviderFilterType.COST, str != null ? StringsKt.toFloatOrNull(str) : null);
        // The count is read after setFilter, so the empty view reflects the filter that was just
        // applied.
        if (providerResultsAdapter.getItemCount() == 0) {
            // A null binding, as when the fragment has no view, leaves the empty view untouched in
            // both branches.
            ProviderSearchResultsBinding providerSearchResultsBinding = providerSearchResultsFragment.binding;
            if (providerSearchResultsBinding != null) {
                TextView textView = providerSearchResultsBinding.emptyView;
                if (textView != null) {
                    FragmentNavigation.show(textView);
                }
            }
        } else {
            ProviderSearchResultsBinding providerSearchResultsBinding2 = providerSearchResultsFragment.binding;
            if (providerSearchResultsBinding2 != null) {
                TextView textView2 = providerSearchResultsBinding2.emptyView;
                if (textView2 != null) {
                    FragmentNavigation.hide(textView2);
                }
            }
        }
    }
}
