/*
 * Pages through a list of accounts, building one detail fragment per position with that account
 * passed under the argument key "account".
 */
package app.ui.notifications;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import account.details.AccountDetailFragment;

import com.telnodor.fismobile.repository.model.account.Account;

import kotlin.collections.EmptyList;

import java.util.List;

public final class AccountPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Starts empty, so the pager shows no pages until a new list is assigned; getCount and getItem
     * read whichever list is here at call time.
     */
    public List<Account> accounts = EmptyList.INSTANCE;

    public AccountPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final int getCount() {
        return this.accounts.size();
    }

    @Override
    public final Fragment getItem(int i) {
        // reading the static field makes sure the fragment class is initialized
        int initMarker = AccountDetailFragment.initMarker;
        // Throws if i is not below the list size, so the pager must only ask for positions under
        // getCount.
        Account account = this.accounts.get(i);
        Fragment fragment = new AccountDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("account", account);
        fragment.setArguments(bundle);

        return fragment;
    }
}
