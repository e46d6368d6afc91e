/*
 * Supplies one pager page per AccountsFilterType constant, in the enum's declaration order, so
 * page position and enum ordinal are the same. getCount, getItem and getPageTitle all index
 * AccountsFilterType.values() with that position. Each page is a new AccountFilterFragment
 * carrying its type, and its title comes from the type's string resource.
 */
package account.details;

import androidx.core.os.BundleKt;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.accountactivity.AccountFilterResources;

import com.telnodor.fismobile.repository.model.account.AccountsFilterType;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class AccountFilterPagerAdapter extends FragmentPagerAdapter {
    public final Context context;

    @Override
    public final Fragment getItem(int position) {
        int initialIndex = AccountFilterFragment.INITIAL_INDEX;
        AccountsFilterType type = AccountsFilterType.values()[position];
        Intrinsics.checkNotNullParameter(type, "filterType");
        Fragment fragment = new AccountFilterFragment();
        // The type is passed as a fragment argument under FILTER_TYPE rather than a field, so it
        // survives when the FragmentManager recreates the fragment.
        fragment.setArguments(BundleKt.bundleOf(new Pair<>("FILTER_TYPE", type)));
        return fragment;
    }

    public AccountFilterPagerAdapter(Context context, FragmentManager fragmentManager) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page reaches
        // the resumed state.
        super(fragmentManager, 1);
        this.context = context;
    }

    @Override
    public final int getCount() {
        return AccountsFilterType.values().length;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        AccountsFilterType type = AccountsFilterType.values()[position];
        // Only this method uses context, to turn the type's resource id into its page title.
        String string = context.getString(AccountFilterResources.getResId(type));
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(filterType.resId)");
        return string;
    }
}
