/*
 * Pages through one account's detail screens in a ViewPager2 whose swiping is turned off. It also
 * keeps a title that follows the current page, and shows an overlay menu when the hamburger icon
 * is tapped. menuActions builds the account's menu from the navigation arguments and the shared
 * profile. actions drops the two entries that navigate away, and that list serves as the page
 * order for both the pager adapter and the page-change callback. The child
 * AccountDetailsMenuFragment reads both lists and moves the pager. Selecting the BACK page leaves
 * this screen, and any other page updates the title and may log a screen view.
 */
package com.telnodor.fismobile.fragment.account

import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import account.details.AccountMenuFragmentArgs
import accountmenu.AccountPagerAdapter

import analytics.AnalyticsEvent2
import analytics.BaseParams
import analytics.EventDetails

import app.databinding.FragmentAccountMenuBinding

import extensions.appComponent
import extensions.isInBackStack
import extensions.navigateTo
import util.popBackStackTo

import app.profile.viewmodel.DependentViewModel

import ua.SharedAccountViewModel

import util.captureBitmap

import com.telnodor.fismobile.R
import com.telnodor.fismobile.fragment.account.AccountAction.*
import com.telnodor.fismobile.repository.model.account.InvestSolutionState
import com.telnodor.fismobile.repository.model.reimbursement.ReimbursementMethod

/**
 * Displays the menu for a specific account and pages through the Account Detail fragments
 * like Details, Contributions, Transactions, etc.
 */
class AccountMenuFragment : Fragment() {

    companion object {
        const val INITIAL_PAGE_INDEX = 0
    }

    var binding: FragmentAccountMenuBinding? = null

    private val mainViewModel: SharedAccountViewModel by sharedViewModel()
    /**
     * Despite its name, this holds the navigation arguments; the account and the initially
     * requested action come from here.
     */
    val accountViewModel: AccountMenuFragmentArgs by navArgs()
    private val profileViewModel by sharedViewModel<DependentViewModel>()


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAccountMenuBinding.inflate(inflater, null, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // The callback is unregistered while the binding still exists, because it refers to this
        // fragment.
        binding?.accountMenuPager?.unregisterOnPageChangeCallback(pageChangeListener)
        binding = null
        super.onDestroyView()
    }

    /**
     * Built once, on first access, from the profile as it is at that moment; it is used only on
     * the main thread. onViewCreated first reaches it through actions before loadProfile runs, so
     * profile data that arrives later does not change the list. Example: an HSA account with
     * DEVENIR investments, auto-pay on, no high-yield flags and no card method gives [DETAILS,
     * CONTRIBUTIONS, INVESTMENTS, TRANSACTIONS, PREFERENCES, BACK].
     */
    val menuActions by lazy(LazyThreadSafetyMode.NONE) {
        val account = accountViewModel.account
        val profile = profileViewModel.profileUser
        arrayListOf<AccountAction>().apply {
            add(DETAILS)
            if (account.isHSA) {
                add(CONTRIBUTIONS)
                if (account.isInvestmentAvailable) {
                    // Any other investment state adds no investments entry.
                    when (account.investmentSolutionState) {
                        InvestSolutionState.DEVENIR -> {
                            add(INVESTMENTS)
                        }
                        InvestSolutionState.DRIVE -> {
                            add(INVESTMENTS_WEB_PORTAL)
                        }
                        else -> {
                        }
                    }
                }
            }
            add(TRANSACTIONS)
            // Offered only when CARD is among the profile's methods but is not the selected
            // method; a null profile yields an empty list, so the entry is left out.
            if (profile?.reimbursementMethodList.orEmpty().contains(ReimbursementMethod.CARD) &&
                profile?.reimbursementMethod != ReimbursementMethod.CARD
            ) {
                add(CONNECTED_CASH)
            }
            if (account.isAutoPayEnabled || account.isAutoReimbursementEnabled) {
                add(PREFERENCES)
            }
            // Show the "High Yield Option" entry if the account is eligible or already opted in.
            if (account.fenlaRioEligibility || account.fenlaRioOptIn) {
                add(HIGH_YIELD)
            }
            if (account.isHSAAdvanceEligible) {
                add(HSA_ADVANCE)
            }
            // BACK is always last, and selecting its page leaves this screen.
            add(BACK)
        }
    }

    /**
     * Pager pages: the menu actions without CONNECTED_CASH and INVESTMENTS_WEB_PORTAL,
     * which navigate to other destinations instead.
     */
    val actions by lazy(LazyThreadSafetyMode.NONE) {
        // Each action is added at most once, so removing the first occurrence removes it
        // completely.
        menuActions.toMutableList().apply {
            remove(CONNECTED_CASH)
            remove(INVESTMENTS_WEB_PORTAL)
        }.toList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is -1 when the requested action has no page. ViewPager2 clamps the index in
        // setCurrentItem, so the first page shows.
        val pagePosition = actions.indexOf(accountViewModel.action)
        binding?.accountMenuPager?.apply {
            adapter = AccountPagerAdapter(
                childFragmentManager,
                lifecycle,
                accountViewModel.account,
                actions
            )
            // Pages change only through the menu, never by swiping.
            isUserInputEnabled = false
            // There are at most eight pages, so every page fragment stays alive.
            offscreenPageLimit = 10
            setCurrentItem(pagePosition, false)
            // The callback is registered after the initial selection, so it does not see it. The
            // first title is therefore set directly below, and no screen view is logged for the
            // first page.
            registerOnPageChangeCallback(pageChangeListener)
            actions.getOrNull(currentItem)?.resId?.also {
                binding?.accountsFragmentTitle?.setText(getString(it))
            }
        }
        binding?.accountsFragmentAccount?.text = accountViewModel.account.displayHeader

        // Loads the profile after the menu has already been fixed.
        profileViewModel.loadProfile()

        binding?.hamburgerIcon?.setOnClickListener {
            setExpandedMenuVisible(true)
        }
        // Any menu event closes the overlay.
        mainViewModel.menuEvent.observe(viewLifecycleOwner) {
            setExpandedMenuVisible(false)
        }
        // account/details/EventObserver kind 0: a page's loading shows the activity's indicator.
        mainViewModel.loading.observe(viewLifecycleOwner) {
            // Shows or hides the activity-wide loading indicator to match the shared flag.
            if (it) appComponent().showLoading() else appComponent().hideLoading()
        }
    }

    val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            when {
                // Returns to the accounts list if it is on the back stack. Otherwise it opens the
                // accounts graph and pops back to home, leaving home itself in place, so pressing
                // back from there goes home.
                position == actions.indexOf(BACK) -> {
                    if (this@AccountMenuFragment.isInBackStack(R.id.accounts_fragment)) {
                        popBackStackTo(
                            R.id.accounts_fragment,
                            this@AccountMenuFragment,
                            false
                        )
                    } else {
                        this@AccountMenuFragment.navigateTo(
                            R.id.accounts_graph,
                            null
                        ) {
                            it.setPopUpTo(R.id.home_fragment, false)
                        }
                    }
                }

                else -> {
                    // The exhaustive when over the enum picks an analytics detail for the page;
                    // null means no event is logged. PREFERENCES logs the same detail as
                    // HSA_ADVANCE.
                    actions[position].let { action ->
                        when (action) {
                            DETAILS -> EventDetails.ACCOUNT_DETAILS
                            CONTRIBUTIONS -> EventDetails.ACCOUNT_CONTRIBUTIONS
                            HIGH_YIELD -> null
                            TRANSACTIONS -> null
                            INVESTMENTS, INVESTMENTS_WEB_PORTAL -> EventDetails.ACCOUNT_INVESTMENTS
                            CONNECTED_CASH -> null
                            HSA_ADVANCE, PREFERENCES -> EventDetails.ACCOUNT_HSA_ADVANCE
                            BACK -> null
                        }?.let {
                            this@AccountMenuFragment.appComponent()
                                .analytics().logEvent(
                                    AnalyticsEvent2.SCREEN_VIEW,
                                    BaseParams(details = it)
                                )
                        }
                        // The title follows every page except BACK.
                        binding?.accountsFragmentTitle?.text = getString(action.resId)
                    }
                }
            }
        }
    }

    /**
     * Shows/hides the expanded menu container over the account menu pager.
     */
    fun setExpandedMenuVisible(checked: Boolean) {
        // Does nothing once the view is destroyed.
        binding?.let { accountMenuFragmentBinding ->
            if (checked) {
                // The container's background becomes a snapshot of the pager area it covers.
                val availWidth: Int = accountMenuFragmentBinding.accountMenuPager.width
                val availHeight: Int = accountMenuFragmentBinding.accountMenuPager.height
                accountMenuFragmentBinding.expandedMenuContanier.background =
                    BitmapDrawable(
                        resources,
                        requireContext().captureBitmap(
                            Rect(
                                0,
                                0,
                                availWidth,
                                availHeight
                            ),
                            accountMenuFragmentBinding.accountMenuPager
                        )
                    )
            }
            // Hiding the overlay leaves the old snapshot in place; the next opening replaces it.
            accountMenuFragmentBinding.expandedMenuContanier.isVisible = checked
        }
    }
}
