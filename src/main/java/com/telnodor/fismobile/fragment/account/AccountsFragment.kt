/*
 * Shows the accounts screen: a tab strip over a pager of filter pages, plus a floating action area
 * whose layout state lives in static fields on HomeFragment (fabMenuVisible, fabMenuExpanded,
 * fsaOnly, fabRevealAllowed, userInfo). onViewCreated wires the pager and custom tab labels, then
 * subscribes to three view-model streams. The setUserInfo stream caches user data into
 * HomeFragment.userInfo, and the goResult stream later reads it to decide whether the action frame
 * is shown. toggleFabState reads and writes the shared flags to animate, show, hide and position
 * the menu and reveal views. View access goes through binding, which is only non-null between
 * onCreateView and onDestroyView.
 */
package com.telnodor.fismobile.fragment.account

import app.click.handlers.ClickDispatcher
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import account.details.AccountFilterPagerAdapter
import account.details.FragmentClickHandler
import account.details.FrameTouchListener
import account.details.TextSizeAnimationListener
import com.google.android.material.tabs.TabLayout
import com.telnodor.fismobile.R
import com.telnodor.fismobile.fragment.home.HomeFragment
import com.telnodor.fismobile.repository.model.account.AccountsFilterType
import com.telnodor.fismobile.repository.model.user.ShortUserInfo
import app.accountactivity.AccountFilterResources as FilterTypeNames
import ua.AccountsFilterViewModel
import ua.AccountViewModel as RequestCardViewModel
import app.clicks.ViewClickListener
import analytics.AnalyticsEvent2 as AnalyticsEvent
import analytics.BaseParams
import app.logging.Helpers
import app.databinding.FragmentAccountsBinding
import app.loading.DefaultTabSelectedListener
import app.loading.FragmentNavigation
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class AccountsFragment : Fragment(R.layout.fragment_accounts) {

    /**
     * Set in onCreateView and cleared in onDestroyView, so any call outside the view lifecycle
     * sees null and the safe calls skip the view work.
     */
    var binding: FragmentAccountsBinding? = null

    // Shared with the other screens of the accounts navigation graph
    val filterViewModel: AccountsFilterViewModel by lazy {
        // Lazy, so findNavController runs only on first use, once the fragment is attached. Its
        // owner is the graph's back-stack entry, so the instance outlives this fragment for as
        // long as the graph stays on the stack.
        getViewModel<AccountsFilterViewModel>(ownerProducer = {
            NavHostFragment.findNavController(this).getBackStackEntry(R.id.accounts_graph)
        })
    }
    val accountsViewModel: RequestCardViewModel by lazy {
        // Koin passes AccountsFilterType.ALL as the construction parameter. With no owner given,
        // this instance is scoped to the fragment itself.
        getViewModel<RequestCardViewModel> { parametersOf(AccountsFilterType.ALL) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        return FragmentAccountsBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        val adapter = AccountFilterPagerAdapter(context, childFragmentManager)
        binding?.viewPager?.adapter = adapter
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)

        val tabCount = binding?.tabLayout?.tabCount ?: 0
        // Tab i is labelled from AccountsFilterType.values()[i], so the adapter's page order must
        // match the enum order and the tab count must not exceed the enum size. For example, tab 1
        // gets the name of values()[1].
        for (i in 0 until tabCount) {
            binding?.tabLayout?.getTabAt(i)?.let { tab ->
                val textView = LayoutInflater.from(adapter.context)
                    .inflate(R.layout.view_accounts_tab, null) as TextView

                textView.setText(FilterTypeNames.displayName(AccountsFilterType.values()[i]))
                tab.customView = textView
            }
        }

        // Styles every tab as if tab 0 were selected, before the listener exists. A later
        // selection then animates from these sizes.
        updateTabTextStyles(0)

        binding?.tabLayout?.addOnTabSelectedListener(object : DefaultTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                FragmentNavigation.appComponent(view).analyticsTracker().logEvent(
                    AnalyticsEvent.ACCOUNTS_TAB_SELECTED, BaseParams(tab.text.toString())
                )
                // Tab position indexes the enum the same way the labels do. Writing it to the
                // graph-scoped view model makes the new filter visible to the other screens
                // sharing it.
                filterViewModel.filterType = AccountsFilterType.values()[tab.position]
                updateTabTextStyles(tab.position)
            }
        })

        // On phones, the strip's first child is centred and every tab gets weight 1, so the tabs
        // split the width equally; with three tabs, each takes a third. Tablets keep the default
        // layout.
        if (!resources.getBoolean(R.bool.is_tablet)) {
            (binding?.tabLayout?.getChildAt(0) as LinearLayout).apply {
                gravity = Gravity.CENTER
                for (i in 0 until childCount) {
                    val child = getChildAt(i)
                    val params = child.layoutParams as LinearLayout.LayoutParams
                    params.weight = 1F
                    child.layoutParams = params
                }
                requestLayout()
            }
        }


        // Only on first creation. Selecting tab 1 moves the selection off the default tab 0, so
        // onTabSelected runs and logs the event, sets the filter to values()[1] and restyles the
        // tabs. After a restore, the previously selected tab is kept instead.
        if (savedInstanceState == null) {
            binding?.tabLayout?.getTabAt(1)?.select()
        }

        binding?.fabLayout?.fabClickArea?.setOnClickListener(ViewClickListener(6, this))
        binding?.fabLayout?.fsaIcon?.setOnClickListener(ClickDispatcher(2, this))
        binding?.fabLayout?.hsaStoreIcon?.setOnClickListener(FragmentClickHandler(this, 4))
        binding?.accountsFrame?.setOnTouchListener(FrameTouchListener(0, this))

        // The emitted value is ignored; only roleDefaultStoreVal is read. A null host does
        // nothing, and otherwise the store opens at https plus that host, with the No and Yes
        // strings passed in that order. The spinner shows and hides through the base activity, and
        // errors go to handleApiError with no back action.
        accountsViewModel.mutableCurrentFSAStoreIndexVal.observe(viewLifecycleOwner, { _ ->
            val storeHost = accountsViewModel.roleDefaultStoreVal
            if (storeHost != null) {
                FragmentNavigation.mainActivity(this).openEmbeddedFSAStore(
                    "https://$storeHost",
                    arrayOf(
                        getString(R.string.No),
                        getString(R.string.Yes)
                    )
                )
            }
        }, FragmentNavigation.baseActivity(this)::showSpinner,
            FragmentNavigation.baseActivity(this)::hideSpinner, {
                FragmentNavigation.baseActivity(this).handleApiError(it, null)
                Helpers.log(this, "Error during loading fsa store: $it")
            })


        // Reads HomeFragment.userInfo, which the setUserInfo observer below fills. If it is still
        // null when this fires, nothing changes and the frame keeps its current visibility and
        // focus.
        accountsViewModel.goResult.observe(viewLifecycleOwner, { _ ->
            val userInfo = HomeFragment.userInfo
            if (userInfo != null) {
                val innoPartnerIds = userInfo.innoPartnerIds
                // Decide from the user's partner ids and options whether the fab is shown
                var showFab = innoPartnerIds.isNotEmpty() &&
                        (accountsViewModel.optionIsHSA || accountsViewModel.optionIsBoth)
                // Trace: ids ["006"] with optionIsHSA false and optionIsBoth true starts with
                // showFab true, reaches the "006"-only branch, skips the HSA case and hides the
                // frame. With ids that contain neither value, showFab stays as computed and no
                // flags change.
                if (showFab) {
                    val hasFirstPartner = innoPartnerIds.contains("005")
                    val hasSecondPartner = innoPartnerIds.contains("006")

                    // "005" without "006": HSA alone hides the frame, while Both keeps it shown in
                    // single-view, non-fsaOnly mode.
                    if (hasFirstPartner && !hasSecondPartner) {
                        if (!accountsViewModel.optionIsBoth) {
                            if (accountsViewModel.optionIsHSA) {
                                showFab = false
                            }
                        } else {
                            HomeFragment.fsaOnly = false
                            HomeFragment.fabMenuVisible = false
                        }
                    } else if (hasFirstPartner && hasSecondPartner) {
                        if (accountsViewModel.optionIsHSA && !accountsViewModel.optionIsBoth) {
                            HomeFragment.fsaOnly = true
                            HomeFragment.fabMenuVisible = false
                        } else if (accountsViewModel.optionIsBoth && !accountsViewModel.optionIsHSA) {
                            HomeFragment.fsaOnly = false
                            HomeFragment.fabMenuVisible = false
                        } else if (accountsViewModel.optionIsHSA && accountsViewModel.optionIsBoth) {
                            HomeFragment.fabMenuVisible = true
                            HomeFragment.fabMenuExpanded = false
                        }
                    } else if (hasSecondPartner) {
                        if (accountsViewModel.optionIsHSA) {
                            HomeFragment.fsaOnly = true
                            HomeFragment.fabMenuVisible = false
                        } else if (accountsViewModel.optionIsBoth) {
                            showFab = false
                        }
                    }
                }

                // A hidden frame is made INVISIBLE, so it keeps its layout space. Its focus flags
                // always follow its visibility.
                if (showFab) {
                    binding?.accountsFrame?.let { it1 -> FragmentNavigation.fadeIn(it1) }
                    enableFocus()
                } else {
                    binding?.accountsFrame?.visibility = View.INVISIBLE
                    disableFocus()
                }
            }
        }, FragmentNavigation.baseActivity(this)::showSpinner,
            FragmentNavigation.baseActivity(this)::hideSpinner, {
                // Unlike the store error, this passes an AccountsBackAction built with this
                // fragment to handleApiError.
                FragmentNavigation.baseActivity(this).handleApiError(it, AccountsBackAction(this))
                Helpers.log(this, "Error while loading accounts: $it")
            }
        )

        // Null emissions are ignored. Each value is copied field by field into a ShortUserInfo
        // stored in the static HomeFragment.userInfo, which the goResult observer reads. Errors
        // are only logged.
        accountsViewModel.setUserInfo.observe(viewLifecycleOwner,
            {
                it?.let {
                    HomeFragment.fabMenuExpanded
                    HomeFragment.userInfo =
                        ShortUserInfo(it.employeeId,
                            it.employerId,
                            it.innoPartnerIds,
                            it.participantAccessRights,
                            it.tpaId,
                            it.userId,
                            it.smartAccountId,
                            it.investmentSolutionStates)
                }
            }, onError = {
                Helpers.log(this, "Error in login: $it")
            }
        )
    }

    /**
     * Needs every tab's customView to be a TextView, as set in onViewCreated, or the cast throws.
     * For example, selecting position 2 makes tab 2 grow to text_size and the others shrink to
     * text_size_smaller. Colours switch at once, while sizes animate over 100 ms.
     */
    fun updateTabTextStyles(selectedTabPosition: Int) {
        binding?.let {
            for (i in 0 until it.tabLayout.tabCount) {
                val tab = it.tabLayout.getTabAt(i)
                tab?.let { gTab ->
                    val textView = gTab.customView as TextView
                    val oldTextSize = textView.textSize
                    val newFontSize = if (selectedTabPosition == i)
                        R.dimen.text_size else R.dimen.text_size_smaller

                    val targetTextSize = resources.getDimension(newFontSize)
                    // Both values are in pixels. Tabs already at their target size start no
                    // animator, so re-applying the same position restarts nothing.
                    if (oldTextSize != targetTextSize) {
                        val valueAnimator =
                            ValueAnimator.ofFloat(oldTextSize, targetTextSize).apply {
                                duration = 100
                                addUpdateListener(TextSizeAnimationListener(textView))
                            }
                        valueAnimator.start()
                    }

                    val tabTextColor =
                        if (selectedTabPosition == i)
                            R.color.tab_text_selected_color
                        else
                            R.color.tab_text_color

                    textView.setTextColor(ContextCompat.getColor(requireContext(), tabTextColor))

                }
            }
        }

    }


    /**
     * Clears both focus flags together so the frame takes no focus while hidden.
     */
    fun disableFocus() {
        binding?.accountsFrame?.isFocusable = false
        binding?.accountsFrame?.isFocusableInTouchMode = false
    }

    /**
     * Restores both focus flags whenever the frame or one of its views is shown.
     */
    fun enableFocus() {
        binding?.accountsFrame?.isFocusable = true
        binding?.accountsFrame?.isFocusableInTouchMode = true
    }

    /**
     * Runs after every menu-mode toggle, whether the menu opened, closed or stayed unchanged.
     */
    fun updateFabIcons() {
        binding?.fabLayout?.hsaStoreIcon?.setImageResource(R.drawable.ic_hsa_store_white)
        binding?.fabLayout?.fsaIcon?.setImageResource(R.drawable.ic_fsa_trans_white_circle)
    }


    /**
     * Menu mode (fabMenuVisible) opens or closes both views together. Otherwise, fsaOnly picks
     * fabMenu or fabReveal as the single view to toggle. In single-view mode, showing needs
     * fabRevealAllowed and returns after enableFocus, hiding falls through to disableFocus, and
     * any other visibility returns with nothing changed.
     */
    fun toggleFabState() {
        if (HomeFragment.fabMenuVisible) {
            if (HomeFragment.fabMenuExpanded) {
                // Closing happens only when both views are visible. Otherwise only the icons are
                // refreshed.
                if (binding?.fabLayout?.fabReveal?.visibility == View.VISIBLE) {
                    if (binding?.fabLayout?.fabMenu?.visibility == View.VISIBLE) {
                        if (HomeFragment.fabMenuVisible) {
                            val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.boobles_icon_fab_close)
                            binding?.fabLayout?.fabMenu?.startAnimation(anim)
                            binding?.fabLayout?.fabReveal?.startAnimation(anim)
                            binding?.fabLayout?.fabReveal?.visibility = View.INVISIBLE
                            binding?.fabLayout?.fabMenu?.visibility = View.INVISIBLE
                        } else {
                            if (HomeFragment.fsaOnly) {
                                binding?.fabLayout?.fabMenu?.visibility = View.INVISIBLE
                            } else {
                                binding?.fabLayout?.fabReveal?.visibility = View.INVISIBLE
                            }
                        }
                        disableFocus()
                        HomeFragment.fabMenuExpanded = false
                    }
                }
            } else {
                // Opening plays the same animation on both views before fading them in, then
                // records the visible and expanded state in the shared flags.
                val anim = AnimationUtils.loadAnimation(requireActivity(), R.anim.boobles_icon_fab_open)
                binding?.fabLayout?.fabMenu?.startAnimation(anim)
                binding?.fabLayout?.fabReveal?.startAnimation(anim)
                binding?.fabLayout?.fabReveal?.let { FragmentNavigation.fadeIn(it) }
                binding?.fabLayout?.fabMenu?.let { FragmentNavigation.fadeIn(it) }
                // Fresh params replace the old ones. This drops the 50 px top and left margins the
                // single-view branches set, and places the reveal at the bottom and the menu at
                // the end.
                var layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.gravity = Gravity.BOTTOM
                binding?.fabLayout?.fabReveal?.layoutParams = layoutParams
                layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.gravity = Gravity.END
                binding?.fabLayout?.fabMenu?.layoutParams = layoutParams
                HomeFragment.fabMenuVisible = true
                HomeFragment.fabMenuExpanded = true
            }
            updateFabIcons()
        } else {
            if (HomeFragment.fsaOnly) {
                when (binding?.fabLayout?.fabMenu?.visibility) {
                    View.VISIBLE -> binding?.fabLayout?.fabMenu?.visibility = View.INVISIBLE
                    View.INVISIBLE -> {
                        if (!HomeFragment.fabRevealAllowed) {
                            return
                        }
                        // Hides the reveal first, so only the menu shows. The 50 px margins are
                        // raw pixels, not dp.
                        binding?.fabLayout?.fabReveal?.visibility = View.INVISIBLE
                        binding?.fabLayout?.fabMenu?.let { FragmentNavigation.fadeIn(it) }
                        val layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        layoutParams.gravity = Gravity.TOP
                        layoutParams.topMargin = 50
                        layoutParams.leftMargin = 50
                        binding?.fabLayout?.fabMenu?.layoutParams = layoutParams
                        enableFocus()
                        return
                    }
                    else -> return
                }
            } else {
                when (binding?.fabLayout?.fabReveal?.visibility) {
                    View.VISIBLE -> binding?.fabLayout?.fabReveal?.visibility = View.INVISIBLE
                    View.INVISIBLE -> {
                        if (!HomeFragment.fabRevealAllowed) {
                            return
                        }
                        binding?.fabLayout?.fabReveal?.let { FragmentNavigation.fadeIn(it) }
                        val layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        layoutParams.gravity = Gravity.TOP
                        layoutParams.topMargin = 50
                        layoutParams.leftMargin = 50
                        binding?.fabLayout?.fabReveal?.layoutParams = layoutParams
                        // Mirrors the fsaOnly branch: only the reveal stays shown, and the menu is
                        // hidden.
                        binding?.fabLayout?.fabMenu?.visibility = View.INVISIBLE
                        enableFocus()
                        return
                    }
                    else -> return
                }
            }
            // Reached only after a visible single view was hidden, since every other path returns
            // earlier.
            disableFocus()
        }
    }

    override fun onDestroyView() {
        // Cleared before super, so the views can be released. The observers are bound to
        // viewLifecycleOwner and stop with the view.
        binding = null
        super.onDestroyView()
    }
}
