/*
 * Passes a location chosen on the provider details screen to the fragment's static
 * onLocationSelected method. The fragment is captured at construction and held for the life of
 * this handler, and each invocation makes exactly one such call.
 */
package app.providers;

import com.telnodor.fismobile.fragment.providers.ProviderDetailsFragment;
import com.telnodor.fismobile.repository.model.provider.Location;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ProviderLocationSelectHandler extends Lambda implements Function1 {
    public final ProviderDetailsFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Location location = (Location) obj;
        // A null location throws here, so onLocationSelected never receives null through this
        // handler.
        Intrinsics.checkNotNullParameter(location, "it");
        ProviderDetailsFragment.onLocationSelected(this.fragment, location);
        return Unit.INSTANCE;
    }

    public ProviderLocationSelectHandler(ProviderDetailsFragment providerDetailsFragment) {
        super(1);
        this.fragment = providerDetailsFragment;
    }
}
