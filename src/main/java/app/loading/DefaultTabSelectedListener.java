package app.loading;

import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements TabLayout.OnTabSelectedListener with callbacks that otherwise do nothing with the tab.
 */
public abstract class DefaultTabSelectedListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabReselected(final TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public final void onTabUnselected(final TabLayout.Tab tab) {
    }
}
