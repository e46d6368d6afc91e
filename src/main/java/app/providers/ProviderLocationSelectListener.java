/*
 * Passes a location chosen on the provider details screen to the fragment's static
 * onLocationSelected method, in the same way as the select handler. The fragment is captured at
 * construction, and each invocation makes one call.
 */
package app.providers;

import com.telnodor.fismobile.fragment.providers.ProviderDetailsFragment;
import com.telnodor.fismobile.repository.model.provider.Location;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ProviderLocationSelectListener extends Lambda implements Function1 {
    public final ProviderDetailsFragment fragment;

    public ProviderLocationSelectListener(ProviderDetailsFragment providerDetailsFragment) {
        super(1);
        this.fragment = providerDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Location location = (Location) obj;
        // A null location throws here, so onLocationSelected never receives null through this
        // listener.
        Intrinsics.checkNotNullParameter(location, "it");
        ProviderDetailsFragment.onLocationSelected(this.fragment, location);
        return Unit.INSTANCE;
    }
}
