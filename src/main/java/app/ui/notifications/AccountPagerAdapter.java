package app.ui.notifications;

import android.os.Bundle;

import androidx.fragment.app.c0_2;
import androidx.fragment.app.m0_2;
import androidx.fragment.app.p_2;

import account.detail.AccountDetailFragment;

import com.telnodor.fismobile.repository.model.account.Account;

import fc.x_2;

import java.util.List;

/**
 * One AccountDetailFragment per entry of accounts; the page count always equals the list size.
 */
public final class AccountPagerAdapter extends m0_2 {

    public List<Account> accounts = x_2.i;

    public AccountPagerAdapter(c0_2 fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final int c() {
        return this.accounts.size();
    }

    @Override
    public final p_2 k(int i) {
        // reading the static field makes sure the fragment class is initialized
        int initMarker = AccountDetailFragment.initMarker;
        // i must lie in 0..size-1, or get throws IndexOutOfBoundsException.
        Account account = this.accounts.get(i);
        // Each call builds a new fragment that carries its account under the "account" key.
        p_2 fragment = new AccountDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("account", account);
        fragment.setArguments(bundle);

        return fragment;
    }
}
