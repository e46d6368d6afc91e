/*
 * Passes a string chosen on the provider details screen to the fragment's static onStringSelected
 * method, using the fragment captured at construction.
 */
package app.providers;

import com.telnodor.fismobile.fragment.providers.ProviderDetailsFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ProviderStringSelectHandler extends Lambda implements Function1 {
    public final ProviderDetailsFragment fragment;

    public ProviderStringSelectHandler(ProviderDetailsFragment providerDetailsFragment) {
        super(1);
        this.fragment = providerDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // No null check is made, so a null selection is passed on as null.
        ProviderDetailsFragment.onStringSelected(this.fragment, str);
        return Unit.INSTANCE;
    }
}
