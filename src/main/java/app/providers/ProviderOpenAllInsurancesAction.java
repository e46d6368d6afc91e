/*
 * On each invocation, navigates from the provider details fragment to the all-insurances
 * destination through FragmentNavigation.navigate, passing null and 6 through as given.
 */
package app.providers;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.fragment.providers.ProviderDetailsFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.loading.FragmentNavigation;

public final class ProviderOpenAllInsurancesAction extends Lambda implements Function0 {
    public final ProviderDetailsFragment fragment;

    public ProviderOpenAllInsurancesAction(ProviderDetailsFragment providerDetailsFragment) {
        super(0);
        this.fragment = providerDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call makes a new navigation request, so invoking this twice asks for the
        // destination twice.
        FragmentNavigation.navigate(this.fragment, R.id.all_insurances_fragment, null, 6);
        return Unit.INSTANCE;
    }
}
