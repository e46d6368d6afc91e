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
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;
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

/**
 * Handles the action picked for a provider's address. COPY puts the address on the clipboard and
 * shows a confirmation snackbar. OPEN_MAP offers to open the address in maps. Any other action
 * does nothing.
 */
public final class ProviderAddressActionHandler extends Lambda implements Function1 {
    public final ProviderDetailsFragment fragment;
    public final Location location;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ProviderDetailsFragment.AddressAction addressAction = (ProviderDetailsFragment.AddressAction) obj;
        Intrinsics.checkNotNullParameter(addressAction, "it");
        switch (addressAction) {
            case COPY: {
                ProviderDetailsFragment providerDetailsFragment = this.fragment;
                Context requireContext = providerDetailsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                String address = this.location.getAddress();
                // A missing address is copied as empty text, so the clip is still replaced.
                if (address == null) {
                    address = "";
                }
                ClipboardManager clipboardManager = ContextCompat.getSystemService(requireContext, ClipboardManager.class);
                // Without a clipboard service the copy is skipped, but the snackbar below is still
                // shown.
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("label", address));
                }
                // The confirmation needs a live binding with a root view. Once the view is gone,
                // the copy happens with no feedback.
                ViewDataBinding viewDataBinding = providerDetailsFragment.binding;
                if (viewDataBinding != null) {
                    View view = viewDataBinding.mRoot;
                    if (view != null) {
                        int[] contentStyleAttrs = Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS;
                        CharSequence text = view.getResources().getText(R.string.address_copied);
                        // Walk up the hierarchy for a parent that can host the snackbar
                        ViewGroup viewGroup = null;
                        // The walk starts at the root view itself. It stops at the first
                        // CoordinatorLayout or at the window's content frame. Otherwise each
                        // FrameLayout passed overwrites the choice, so the outermost one wins.
                        while (true) {
                            if (view instanceof CoordinatorLayout) {
                                viewGroup = (ViewGroup) view;
                                break;
                            }
                            if (view instanceof FrameLayout) {
                                if (view.getId() == android.R.id.content) {
                                    viewGroup = (ViewGroup) view;
                                    break;
                                }
                                viewGroup = (ViewGroup) view;
                            }
                            ViewParent parent = view.getParent();
                            if (parent instanceof View) {
                                view = (View) parent;
                            } else {
                                view = null;
                            }
                            if (view == null) {
                                break;
                            }
                        }
                        // Fails when neither the root nor any ancestor is a CoordinatorLayout or
                        // FrameLayout.
                        if (viewGroup == null) {
                            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                        }
                        Context context = viewGroup.getContext();
                        LayoutInflater from = LayoutInflater.from(context);
                        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS);
                        // -1 means the theme attribute did not resolve. The material layout is
                        // used only when both attributes resolve.
                        int resourceId = obtainStyledAttributes.getResourceId(0, -1);
                        int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
                        // The TypedArray must be recycled once both ids are read.
                        obtainStyledAttributes.recycle();
                        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) from.inflate((resourceId != -1 && resourceId2 != -1) ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, viewGroup, false);
                        Snackbar snackbar = new Snackbar(context, viewGroup, snackbarContentLayout, snackbarContentLayout);
                        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText(text);
                        // -1 is Snackbar.LENGTH_SHORT.
                        snackbar.duration = -1;
                        SnackbarManager snackbarManager = SnackbarManager.getInstance();
                        int duration = snackbar.getDuration();
                        SnackbarManager.Callback managerCallback = snackbar.managerCallback;
                        // The showing logic runs under the manager's lock. If this snackbar is
                        // already current, only its duration is updated and its timeout restarted.
                        synchronized (snackbarManager.lock) {
                            if (snackbarManager.isCurrentSnackbarLocked(managerCallback)) {
                                SnackbarManager.SnackbarRecord currentRecord = snackbarManager.currentSnackbar;
                                currentRecord.duration = duration;
                                snackbarManager.handler.removeCallbacksAndMessages(currentRecord);
                                snackbarManager.scheduleTimeoutLocked(snackbarManager.currentSnackbar);
                            } else {
                                SnackbarManager.SnackbarRecord nextRecord = snackbarManager.nextSnackbar;
                                boolean isNext;
                                if (nextRecord != null && managerCallback != null && nextRecord.callback.get() == managerCallback) {
                                    isNext = true;
                                } else {
                                    isNext = false;
                                }
                                // A record already queued for this callback keeps its place. Any
                                // other queued snackbar is replaced and never shown.
                                if (isNext) {
                                    snackbarManager.nextSnackbar.duration = duration;
                                } else {
                                    snackbarManager.nextSnackbar = new SnackbarManager.SnackbarRecord(duration, managerCallback);
                                }
                                SnackbarManager.SnackbarRecord currentRecord = snackbarManager.currentSnackbar;
                                // While the current snackbar is being dismissed, the queued one
                                // waits for that dismissal. Otherwise it is promoted and shown
                                // now.
                                if (currentRecord == null || !snackbarManager.cancelSnackbarLocked(currentRecord, 4)) {
                                    snackbarManager.currentSnackbar = null;
                                    SnackbarManager.SnackbarRecord pendingRecord = snackbarManager.nextSnackbar;
                                    if (pendingRecord != null) {
                                        snackbarManager.currentSnackbar = pendingRecord;
                                        snackbarManager.nextSnackbar = null;
                                        SnackbarManager.Callback callback = pendingRecord.callback.get();
                                        if (callback != null) {
                                            callback.show();
                                        } else {
                                            // The callback is only weakly held; if it was
                                            // collected, nothing is current.
                                            snackbarManager.currentSnackbar = null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            case OPEN_MAP:
                // Unlike COPY, this passes the address even when it is null.
                LinkUtilsKt.promptOpenInMaps(FragmentNavigation.fragmentContext(this.fragment), this.location.getAddress());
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
