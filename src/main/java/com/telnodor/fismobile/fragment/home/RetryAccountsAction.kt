package com.telnodor.fismobile.fragment.home

import com.telnodor.fismobile.repository.model.account.AccountsFilterType
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import ua.AccountViewModel

/** Closing the accounts error message loads the home screen's accounts again. */
class RetryAccountsAction(private val fragment: HomeFragment) : (Int) -> Unit {
    override fun invoke(button: Int) {
        fragment.getViewModel<AccountViewModel> { parametersOf(AccountsFilterType.CURRENT) }.load()
    }
}
