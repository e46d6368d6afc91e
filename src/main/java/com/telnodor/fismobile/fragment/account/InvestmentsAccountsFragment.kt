/*
 * Shows the user's investment-capable accounts and sends the user to the screen matching each
 * account's investment solution state. The view model, created with AccountsFilterType.ALL,
 * publishes accounts. The observer keeps those with isInvestmentAvailable, then either navigates
 * at once when exactly one remains or fills the list adapter. Tapping a row takes the same
 * state-based route but without custom navigation options. The binding exists only between
 * onCreateView and onDestroyView, so every view access uses null-safe calls, while loading and
 * error callbacks toggle the list, the empty text and the activity's loading indicator.
 */
package com.telnodor.fismobile.fragment.account

import account.details.AccountListAdapter
import account.details.AccountMenuFragmentArgs
import accounts.DevenirNavigation
import accounts.DriveNavigation
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.account.AccountsFilterType
import com.telnodor.fismobile.repository.model.account.InvestSolutionState
import app.databinding.FragmentSimpleAccountListBinding
import filters.labelResource
import androidx.core.os.bundleOf
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import logging.LogHelpers
import app.loading.VerticalSpaceDecoration
import ui.activityOf
import ui.navigate
import ui.navigateWithOptions
import ui.observe
import ua.AccountViewModel as RequestCardViewModel

class InvestmentsAccountsFragment : Fragment() {

    /**
     * Resolved through Koin on first access, which is the accounts read in onViewCreated, and
     * parametersOf hands it ALL as its filter type.
     */
    val viewModel: RequestCardViewModel by lazy {
        getViewModel<RequestCardViewModel> {
            parametersOf(AccountsFilterType.ALL)
        }
    }

    /**
     * Non-null only while the view exists, which is why each access below uses null-safe calls.
     */
    private var binding: FragmentSimpleAccountListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentSimpleAccountListBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.accountItemsList?.apply {
            // A null account is ignored, and only the two handled solution states navigate, so a
            // row with any other state does nothing on click.
            adapter = AccountListAdapter { account ->
                account?.apply {
                    when (investmentSolutionState) {
                        InvestSolutionState.DEVENIR -> navigate(R.id.account_menu_fragment,
                                AccountMenuFragmentArgs(account, AccountAction.INVESTMENTS).toBundle())
                        InvestSolutionState.DRIVE -> navigate(R.id.investment_portal_web_view_fragment,
                                bundleOf("account" to account))
                        else -> {
                        } // Shouldn't be displayed in the list
                    }
                }

            }
            layoutManager = LinearLayoutManager(context)
            // Converted to whole pixels by truncation, so a dimension of 16.7 px becomes a 16 px
            // gap.
            val divideSize = resources.getDimension(R.dimen.margin).toInt();
            addItemDecoration(VerticalSpaceDecoration(divideSize))
        }

        viewModel.accounts.observe(viewLifecycleOwner, { accounts ->
            binding?.accountItemsList?.adapter?.apply {
                // orEmpty turns a null emission into an empty list, which then shows the empty
                // text instead of failing.
                accounts
                        .orEmpty()
                        .filter { a -> a.isInvestmentAvailable }
                        .let { investmentAccounts ->
                            if (investmentAccounts.size === 1) { // if there is only one investment account, we don't display the list and go to the related solution
                                activityOf(this@InvestmentsAccountsFragment).hideLoading()
                                // If that single account has a null state, nothing navigates and
                                // the list and empty text keep whatever visibility they had,
                                // hidden if showLoading ran.
                                investmentAccounts.first().investmentSolutionState?.apply {
                                    when (this) {
                                        InvestSolutionState.DEVENIR -> navigateWithOptions(R.id.account_menu_fragment,
                                                AccountMenuFragmentArgs(investmentAccounts.first(), AccountAction.INVESTMENTS).toBundle(),
                                                DevenirNavigation.INSTANCE)
                                        InvestSolutionState.DRIVE -> navigateWithOptions(R.id.investment_portal_web_view_fragment,
                                                bundleOf("account" to investmentAccounts.first()),
                                                DriveNavigation.INSTANCE) // TODO : Customize navigation options for drive
                                        else -> {
                                        } // Shouldn't be displayed in the list
                                    }
                                }
                            } else {
                                // The list is refreshed and shown only when the adapter is an
                                // AccountListAdapter, but the empty text below is updated either
                                // way.
                                if (this is AccountListAdapter) {
                                    this.accounts = investmentAccounts
                                    notifyDataSetChanged()
                                    binding?.accountItemsList?.visibility = View.VISIBLE
                                }
                                binding?.accountListEmptyText?.apply {
                                    text = getString(labelResource(viewModel.filterType))
                                    // Visible only when nothing passed the filter, for example
                                    // three accounts with none marked investment-available.
                                    visibility = if (investmentAccounts.isNotEmpty()) View.GONE else View.VISIBLE
                                }
                                activityOf(this@InvestmentsAccountsFragment).hideLoading()
                            }
                        }
            }
        }, showLoading = {
            activityOf(this@InvestmentsAccountsFragment).showLoading()
            binding?.apply {
                // Both views are hidden while loading so that content from the previous emission
                // does not show under the loading indicator.
                accountItemsList.visibility = View.GONE
                accountListEmptyText.visibility = View.GONE
            }
        }, onError = { error ->
            binding?.apply {
                // On error the empty text with the filter label replaces the list, and the
                // activity also reports the error and hides loading.
                accountListEmptyText.apply {
                    text = getString(labelResource(viewModel.filterType))
                    visibility = View.VISIBLE
                }
            }
            binding?.accountItemsList?.apply {
                visibility = View.GONE
            }
            activityOf(this@InvestmentsAccountsFragment).apply {
                showError(error, null)
                hideLoading()
            }
            LogHelpers.logError(this@InvestmentsAccountsFragment, "Error while loading accounts: $error")
        })
    }

    override fun onDestroyView() {
        // Cleared before super so that callbacks arriving after the view is gone find null and
        // touch no destroyed views.
        binding = null
        super.onDestroyView()
    }

}
