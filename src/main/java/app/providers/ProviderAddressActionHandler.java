/*
 * Handles the address action picked for one location on the provider details screen. COPY puts the
 * location's address on the clipboard and confirms this with a short snackbar. OPEN_MAP passes the
 * address to the maps prompt on the fragment's base activity. The fragment and the location are
 * both fixed at construction.
 */
package app.providers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.snackbar.Snackbar;
import com.telnodor.fismobile.R;
import com.telnodor.fismobile.fragment.providers.ProviderDetailsFragment;
import com.telnodor.fismobile.repository.model.provider.Location;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.core.content.ContextCompat;

import app.loading.FragmentNavigation;
import app.loading.LinkUtilsKt;

public final class ProviderAddressActionHandler extends Lambda implements Function1 {
    public final ProviderDetailsFragment fragment;
    public final Location location;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ProviderDetailsFragment.AddressAction addressAction = (ProviderDetailsFragment.AddressAction) obj;
        // A null action throws here, before the switch is reached.
        Intrinsics.checkNotNullParameter(addressAction, "it");
        switch (addressAction) {
            case COPY: {
                ProviderDetailsFragment providerDetailsFragment = this.fragment;
                // requireContext throws if the fragment is not attached to a context.
                Context requireContext = providerDetailsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                String address = this.location.getAddress();
                // A missing address is copied as an empty string, so the clipboard is still set.
                if (address == null) {
                    address = "";
                }
                ClipboardManager clipboardManager = ContextCompat.getSystemService(requireContext, ClipboardManager.class);
                // With no clipboard service the copy is skipped, but the snackbar below is still
                // shown.
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("label", address));
                }
                // The binding or its root can be null when the fragment has no view; in that case
                // no snackbar is shown.
                ViewDataBinding viewDataBinding = providerDetailsFragment.binding;
                if (viewDataBinding != null) {
                    View view = viewDataBinding.getRoot();
                    if (view != null) {
                        CharSequence text = view.getResources().getText(R.string.address_copied);
                        // Snackbar.make finds the parent that hosts the snackbar (the first
                        // CoordinatorLayout, else the window's content frame) and show() queues it.
                        Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            case OPEN_MAP:
                // Unlike COPY, this branch passes the address on as it is, including null.
                LinkUtilsKt.promptOpenInMaps(FragmentNavigation.requireBaseActivity(this.fragment), this.location.getAddress());
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    public ProviderAddressActionHandler(ProviderDetailsFragment providerDetailsFragment, Location location) {
        super(1);
        this.fragment = providerDetailsFragment;
        this.location = location;
    }
}
