package app.loading;

import com.google.android.material.tabs.TabLayout;

/**
 * Implements TabLayout.d_2 with callbacks that otherwise do nothing with the tab.
 */
public class DefaultTabSelectedListener implements TabLayout.d_2 {
    @Override
    public final void a(final TabLayout.Tab tab) {
        j5.e_2.k(tab, "tab");
    }

    @Override
    public final void b(final TabLayout.Tab tab) {
    }
}
