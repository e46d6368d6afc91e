/*
 * Scrolls the provider details screen so that the bottom view comes into sight with some padding
 * below it. It does nothing when the fragment's binding or its scroll view is null.
 */
package app.providers;

import androidx.core.widget.NestedScrollView;

import kotlin.math.MathKt;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.fragment.providers.ProviderDetailsFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.databinding.ProviderDetailsBinding;

public final class ProviderScrollToBottomAction extends Lambda implements Function0 {
    public final ProviderDetailsFragment fragment;

    public ProviderScrollToBottomAction(ProviderDetailsFragment providerDetailsFragment) {
        super(0);
        this.fragment = providerDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ProviderDetailsFragment providerDetailsFragment = this.fragment;
        ProviderDetailsBinding providerDetailsBinding = providerDetailsFragment.binding;
        if (providerDetailsBinding != null) {
            NestedScrollView nestedScrollView = providerDetailsBinding.scrollView;
            // smoothScrollBy takes distances rather than positions, so the current scroll is
            // subtracted: with a target of 1216 and a scrollY of 300, the call asks for 916 more
            // pixels downward.
            if (nestedScrollView != null) {
                int bottom = providerDetailsBinding.bottomView.getBottom();
                // The target is the bottom edge of bottomView plus the scroll_to_padding dimension
                // in pixels, rounded to the nearest int; a bottom at 1200 with a padding of 16.4
                // gives 1216.
                int targetY = bottom + MathKt.roundToInt(providerDetailsFragment.getResources().getDimension(R.dimen.scroll_to_padding));
                // Smoothly scroll to x = 0 and just past the bottom view
                nestedScrollView.smoothScrollBy(0 - nestedScrollView.getScrollX(), targetY - nestedScrollView.getScrollY());
            }
        }
        return Unit.INSTANCE;
    }
}
