/*
 * Drives the home screen: it keeps a nullable view binding, wires the header, account pager,
 * notification preview, balance alert and store floating button, then observes several view models
 * and renders their results. onViewCreated registers its observers and listeners before starting
 * the communications refresh and the balance alert load. The accounts result sets up the pager,
 * starts the onboarding steps load and configures the store button. The onboarding result either
 * launches onboarding or falls back to the rate-us check. The static companion flags fsaOnly,
 * fabMenuVisible and fabMenuExpanded are set by the accounts callback and read by toggleFabMenu.
 * Every view access goes through the binding with safe calls, so callbacks that arrive after
 * onDestroyView leave the views untouched.
 */
package com.telnodor.fismobile.fragment.home

import ua.AccountViewModel as AccountsViewModel
import app.ui.notifications.AccountPagerAdapter
import app.ui.notifications.NotificationAdapter
import analytics.AnalyticsEvent2 as AnalyticsEvent
import analytics.MessageParams as MessageEventParams
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.viewpager.widget.ViewPager
import norvelio.NorveLioViewModel as BalanceAlertViewModel
import balance.LoadBalanceAlertTask
import app.databinding.FragmentHomeBinding
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityOnboarding
import com.telnodor.fismobile.repository.model.account.Account
import com.telnodor.fismobile.repository.model.account.AccountsFilterType
import com.telnodor.fismobile.repository.model.communications.CommunicationItem
import com.telnodor.fismobile.repository.model.repayment.BalanceAlert
import com.telnodor.fismobile.repository.model.user.ShortUserInfo
import com.telnodor.fismobile.view.WrapContentHeightViewPager
import notifications.NotificationCenterViewModel as CommunicationsViewModel
import androidx.core.os.bundleOf
import org.koin.core.parameter.parametersOf
import home.HomeViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import listeners.AccountComparator
import listeners.BalanceComparator
import listeners.CommunicationsCountObserver
import listeners.FabTouchListener
import listeners.HomeButtonClickListener
import listeners.HomeIconClickListener
import listeners.HomeLinkClickListener
import listeners.HomeViewClickListener
import logging.logError
import messages.MessageFragmentArgs
import app.communications.NotificationFragment as OnCommunicationClickListener
import onboarding.LoadRemainingStepsTask
import onboarding.OnboardingViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import home.HomeViewModel as UserViewModel
import utils.Preferences
import util.requireBaseActivity as baseActivity
import utils.handleScreenRequest
import utils.hide
import utils.mainActivity
import utils.navigate
import utils.setHtmlText
import utils.setVisible
import utils.show

class HomeFragment : Fragment(), OnCommunicationClickListener {

    companion object {
        /**
         * Used only when fabMenuVisible is false, to pick the single store container the button
         * reveals: true selects the FSA container, false selects the HSA container.
         */
        @JvmField
        var fsaOnly = false
        /**
         * True sends toggleFabMenu down the two-store menu path; false sends it down the
         * single-store path chosen by fsaOnly.
         */
        @JvmField
        var fabMenuVisible = false
        /**
         * Tracks whether the two-store menu is open; toggleFabMenu flips it, and the accounts
         * callback resets it to false when both stores are enabled.
         */
        @JvmField
        var fabMenuExpanded = false
        /**
         * Gates the single-store reveal: while false, toggleFabMenu returns without showing a
         * hidden container. Within this class it is only read.
         */
        @JvmField
        var fabRevealAllowed = false
        /** Set once the accounts' store menu has been toggled (ViewClickListener kind 6). */
        @JvmField
        var accountsToggled = false
        /**
         * Holds the last result of the shortUserInfo request. The accounts callback reads it to
         * configure the store button and skips that step while it is still null.
         */
        @JvmField
        var userInfo: ShortUserInfo? = null
    }

    /**
     * Scoped to this fragment and created with the CURRENT filter; it supplies the accounts, the
     * short user info, the store-enabled flags and the store link requests.
     */
    private val fsaViewModel: AccountsViewModel by lazy {
        getViewModel<AccountsViewModel> {
            parametersOf(AccountsFilterType.CURRENT)
        }
    }
    /**
     * Scoped to the host activity, so other fragments of that activity share it; it also backs the
     * notification preview adapter.
     */
    private val communicationsViewModel: CommunicationsViewModel by lazy {
        getViewModel<CommunicationsViewModel>(
            ownerProducer = { requireActivity() }
        )
    }
    /**
     * Activity-scoped; it supplies employeeData and the employee name used in the greeting. The
     * cast throws if this is first accessed while the fragment has no activity.
     */
    private val homeViewModel: HomeViewModel by lazy {
        getViewModel<HomeViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }
    /**
     * Requests the same HomeViewModel type from the same activity store as homeViewModel, under
     * another name; here it is used only for loadUserInfo.
     */
    private val userViewModel: UserViewModel by lazy {
        getViewModel<UserViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }
    /**
     * Activity-scoped; the accounts callback loads its remainingSteps request, and its steps
     * decide whether onboarding starts.
     */
    private val onboardingViewModel: OnboardingViewModel by lazy {
        getViewModel<OnboardingViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }
    private val balanceAlertViewModel: BalanceAlertViewModel by lazy {
        getViewModel<BalanceAlertViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    /**
     * Recomputes the greeting whenever employeeData reports a change; once the binding is null it
     * does nothing.
     */
    private val userPropertyCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            binding?.header?.greetingText?.text = getGreetingText()
        }
    }

    /**
     * Holds the current alert when a balance is due, or null when none is due or loading failed;
     * getBalanceAlertData exposes it to other callers.
     */
    private val balanceAlertLiveData by lazy { MutableLiveData<BalanceAlert>() }

    /**
     * Set in onCreateView and cleared in onDestroyView; all access uses safe calls, so work done
     * after the view is gone is skipped.
     */
    private var binding: FragmentHomeBinding? = null

    fun getViewPager(): WrapContentHeightViewPager? {
        return binding?.accounts?.viewPager
    }

    fun getBalanceAlertData(): MutableLiveData<BalanceAlert> {
        return balanceAlertLiveData
    }

    /**
     * Used together with hiding the overlay so that it stops taking focus; enableFocus is the
     * counterpart used when the overlay is shown.
     */
    fun disableFocus() {
        binding?.fabOverlay?.isFocusable = false
        binding?.fabOverlay?.isFocusableInTouchMode = false
    }

    /**
     * Hides the previous arrow on the first page and the next arrow on the last page. Example:
     * with 3 pages, item 0 hides previous and shows next, and item 2 does the reverse. Without an
     * adapter the count is 0, so both arrows hide. Returns null only when there is no pager.
     */
    fun updatePageArrows(): Unit? {
        val aux = getViewPager() ?: return null
        val viewPagerSize = aux.adapter?.count ?: 0
        val currentItem = aux.currentItem
        binding?.accounts?.previousButton?.setVisible(currentItem > 0)
        binding?.accounts?.nextButton?.setVisible(currentItem < viewPagerSize - 1)
        return Unit
    }

    /**
     * Offers the rating prompt on every tenth login until RATE_US_COMPLETED is set. Example: a
     * LOGIN_COUNT of 20 gives 20 % 10 == 0, so the prompt shows. A missing count defaults to 1 and
     * never matches.
     */
    fun showRateUsDialog() {
        val rateUsPreferences = Preferences.rateUsPreferences
        if (!rateUsPreferences.getBoolean("RATE_US_COMPLETED", false)
            && rateUsPreferences.getInt("LOGIN_COUNT", 1) % 10 == 0
        ) {
            mainActivity().showShopDialog(
                getString(R.string.rate_us_text_home, getString(R.string.app_name)),
                getString(R.string.later),
                getString(R.string.No),
                getString(R.string.Yes)
            )
        }
    }

    /**
     * Marks the item read, logs the opened event with the item's request key and subject, and then
     * opens the message screen with the item passed as navigation arguments.
     */
    override fun onCommunicationClick(item: CommunicationItem) {
        communicationsViewModel.updateReadState(item, true)
        baseActivity().analytics.logEvent(
            AnalyticsEvent.MESSAGE_OPENED,
            MessageEventParams(item.communicationRequestKey, item.subject)
        )
        navigate(R.id.message_fragment, MessageFragmentArgs(item).toBundle())
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        return FragmentHomeBinding.inflate(inflater).also {
            binding = it
        }.root
    }

    /**
     * Wires all views and observers in one pass. Each observer is bound to viewLifecycleOwner, so
     * it stops together with the view. The communications refresh and the balance alert load start
     * only near the end, after their observers are registered.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding?.header?.greetingText?.text = getGreetingText()
        binding?.header?.menuButton?.setOnClickListener(HomeViewClickListener(this, 0))
        binding?.header?.inboxButton?.setOnClickListener(HomeButtonClickListener(this, 1))
        binding?.header?.helpButton?.setOnClickListener(HomeLinkClickListener(this, 1))
        // The adapter is set before setupWithViewPager, so the tabs are built from its pages.
        val viewPager = getViewPager()
        viewPager?.let {
            it.adapter = AccountPagerAdapter(childFragmentManager)
        }
        binding?.accounts?.tabLayout?.setupWithViewPager(getViewPager(), false)

        // Each page change logs an analytics event and re-evaluates the arrows for the new
        // position.
        getViewPager()?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                baseActivity().analytics.logEvent(AnalyticsEvent.ACCOUNT_PAGE_CHANGED)
                updatePageArrows()
            }
        })

        binding?.accounts?.previousButton?.setOnClickListener(HomeIconClickListener(this, 1))
        binding?.accounts?.nextButton?.setOnClickListener(HomeViewClickListener(this, 1))

        // Shows zero until the unread count observers deliver a value.
        binding?.notifications?.countText?.text = "0"
        binding?.notifications?.recyclerView?.adapter =
            NotificationAdapter(requireContext(), communicationsViewModel, this)
        communicationsViewModel.unreadCount.observe(viewLifecycleOwner, CommunicationsCountObserver(this, 0))

        // The divider is added only when the drawable resolves; otherwise the list is drawn
        // without dividers.
        val itemDecoration = ContextCompat.getDrawable(requireContext(), R.drawable.general_dialog_divider)
        if (itemDecoration != null) {
            binding?.notifications?.recyclerView?.addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).also { it.setDrawable(itemDecoration) }
            )
        }

        binding?.notifications?.notificationsButton?.setOnClickListener(HomeLinkClickListener(this, 2))
        binding?.accounts?.accountsLabel?.setOnClickListener(HomeIconClickListener(this, 2))
        binding?.balanceAlert?.closeButton?.setOnClickListener(HomeViewClickListener(this, 2))

        userViewModel.loadUserInfo()
        // Accounts request: on success the pager is filled and the store button configured, the
        // spinner is shown and hidden around the load, and on error the activity handles the
        // failure with a retry action and the error is logged.
        fsaViewModel.accounts.observeRequest(
            viewLifecycleOwner,
            { result: List<Account>? ->
                val accountList = result ?: listOf()

                // Keeps every account page alive: 4 accounts give a limit of 3. A single account
                // gives 0, which ViewPager raises to its minimum of 1. The label is shown only
                // when at least one account exists.
                if (accountList.isNotEmpty()) {
                    getViewPager()?.offscreenPageLimit = accountList.size - 1
                    binding?.accounts?.accountsLabel?.show()
                }

                (getViewPager()?.adapter as? AccountPagerAdapter)?.apply {
                    // Orders the pages as other accounts, then FSA accounts, then HSA accounts.
                    // The other accounts are grouped by balance, the groups are ordered by
                    // BalanceComparator, and the accounts inside each group are ordered by
                    // AccountComparator. Example: A and B with equal balances form one group and C
                    // forms another; the flattened groups come ahead of the FSA and HSA lists.
                    val hsaAccounts = accountList.filter { account -> account.isHSA }
                    val fsaAccounts = accountList.filter { account -> account.isFSA }
                    val otherAccounts = accountList.minus(hsaAccounts.toSet()).minus(fsaAccounts.toSet())
                        .groupBy { account -> account.balance }
                        .toMap()
                        .toSortedMap(BalanceComparator())
                        .flatMap { it.value.sortedWith(AccountComparator()) }
                    accounts = otherAccounts.plus(fsaAccounts.plus(hsaAccounts))
                    notifyDataSetChanged()
                }
                // The arrows are refreshed after the adapter changes, because the page count may
                // differ.
                updatePageArrows()
                binding?.accounts?.accountsContainer?.show()

                // Skips the onboarding request once stepsLoaded is true, so a new view does not
                // load the steps again.
                onboardingViewModel.run {
                    if (!stepsLoaded) {
                        remainingSteps.load(viewModelScope, LoadRemainingStepsTask(this, null))
                    }
                }

                // If userInfo is still null at this point, the overlay and its focus are left as
                // they are.
                userInfo?.let { user ->
                    val innoPartnerIds = user.innoPartnerIds
                    // The partner ids decide which store shortcuts the floating menu offers.
                    run storeFab@{
                        // Reaching the end of this block shows the overlay, enables focus and
                        // leaves the whole callback. Failing this check, or any return@storeFab,
                        // falls through to hiding the overlay. The check needs at least one
                        // partner id and at least one enabled store.
                        if (innoPartnerIds.isNotEmpty() &&
                            (fsaViewModel.isFsaStoreEnabled || fsaViewModel.isHsaStoreEnabled)
                        ) {
                            val health = innoPartnerIds.contains("005")
                            val finance = innoPartnerIds.contains("006")

                            // Covers the case where 005 is present and the case where neither id
                            // is present. With neither id, no flag changes and the overlay is
                            // still shown with the earlier flag values.
                            if (!finance || health) {
                                if (health && !finance) {
                                    // Only 005: this test reduces to the HSA store being disabled.
                                    // Together with the outer check, that means only FSA is
                                    // enabled, so the inner test holds and the overlay is hidden.
                                    // If HSA is enabled, single-store HSA mode is chosen instead.
                                    if (!fsaViewModel.isHsaStoreEnabled
                                        && (!fsaViewModel.isFsaStoreEnabled
                                                || !fsaViewModel.isHsaStoreEnabled)
                                    ) {
                                        if (fsaViewModel.isFsaStoreEnabled
                                            && !fsaViewModel.isHsaStoreEnabled
                                        ) {
                                            return@storeFab
                                        }
                                    } else {
                                        fsaOnly = false
                                        fabMenuVisible = false
                                    }
                                } else if (finance && health) {
                                    if (fsaViewModel.isFsaStoreEnabled
                                        && !fsaViewModel.isHsaStoreEnabled
                                    ) {
                                        fsaOnly = true
                                        fabMenuVisible = false
                                    } else if (fsaViewModel.isHsaStoreEnabled
                                        && !fsaViewModel.isFsaStoreEnabled
                                    ) {
                                        fsaOnly = false
                                        fabMenuVisible = false
                                    } else if (fsaViewModel.isFsaStoreEnabled
                                        && fsaViewModel.isHsaStoreEnabled
                                    ) {
                                        fabMenuVisible = true
                                        fabMenuExpanded = false
                                    }
                                }
                            } else if (!fsaViewModel.isFsaStoreEnabled
                                && (!fsaViewModel.isFsaStoreEnabled
                                        || !fsaViewModel.isHsaStoreEnabled)
                            ) {
                                if (fsaViewModel.isHsaStoreEnabled
                                    && !fsaViewModel.isFsaStoreEnabled
                                ) {
                                    return@storeFab
                                }
                            } else {
                                fsaOnly = true
                                fabMenuVisible = false
                            }

                            binding?.fabOverlay?.show()
                            enableFocus()
                            return@observeRequest
                        }
                    }

                    // Reached with no partner ids, with no enabled store, or when the store
                    // matching the only id is disabled.
                    binding?.fabOverlay?.hide()
                    disableFocus()
                }
            },
            baseActivity()::showSpinner,
            baseActivity()::hideSpinner,
            {
                baseActivity().handleApiError(it, RetryAccountsAction(this))
                logError("Error while loading accounts: $it")
            }
        )

        // Copies the fields into a new ShortUserInfo kept in the static userInfo. The accounts
        // callback reads it only when accounts arrive, so the store button is configured only if
        // this result landed first.
        fsaViewModel.shortUserInfo.observeRequest(
            viewLifecycleOwner,
            onSuccess = {
                if (it != null) {
                    userInfo = ShortUserInfo(
                        it.employeeId, it.employerId,
                        it.innoPartnerIds,
                        it.participantAccessRights, it.tpaId,
                        it.userId, it.smartAccountId, it.investmentSolutionStates
                    )
                }
            },
            onError = {
                logError("Error in login: $it")
            }
        )

        communicationsViewModel.unreadCount.observe(viewLifecycleOwner, CommunicationsCountObserver(this, 1))

        // Only errors are handled here; the list itself is rendered from the t flow below.
        communicationsViewModel.communications.observeRequest(
            viewLifecycleOwner,
            onError = {
                baseActivity().handleApiError(it, null)
                logError("Error loading opportunities: $it")
            }
        )

        // The preview lists what the notification center lists: the opportunities, then the messages.
        communicationsViewModel.t.observeFlow(viewLifecycleOwner, success = { state ->
            (binding?.notifications?.recyclerView?.adapter as? NotificationAdapter)?.apply {
                items = state.opportunities + state.communications
                notifyDataSetChanged()
            }
        })

        // Screen requests are forwarded to handleScreenRequest, null values are ignored, and the
        // spinner brackets the request.
        communicationsViewModel.screenRequest.observeRequest(
            viewLifecycleOwner,
            onSuccess = {
                if (it != null) {
                    handleScreenRequest(it)
                }
            },
            onStart = baseActivity()::showSpinner,
            onFinish = baseActivity()::hideSpinner
        )

        // A non-empty steps list starts the onboarding activity with the list as the "steps"
        // extra. An empty list, or a failed load, falls back to the rate-us check.
        onboardingViewModel.remainingSteps.observeRequest(
            viewLifecycleOwner,
            onSuccess = {
                if (onboardingViewModel.steps.isNotEmpty()) {
                    startActivity(
                        Intent(baseActivity(), ActivityOnboarding::class.java).putExtras(
                            bundleOf(
                                "steps" to onboardingViewModel.steps
                            )
                        )
                    )
                } else {
                    showRateUsDialog()
                }
            },
            onError = {
                logError("Error during loading onboarding remaining steps: $it")
                showRateUsDialog()
            }
        )

        // A due balance shows the alert with its HTML message, made clickable through
        // LinkMovementMethod, and publishes the alert to balanceAlertLiveData. Any other result
        // hides the container and publishes null. An error publishes null without changing
        // visibility.
        balanceAlertViewModel.balanceAlert.observeRequest(
            viewLifecycleOwner,
            onSuccess = {
                if (it != null && it.hasBalanceDue()) {
                    binding?.balanceAlert?.container?.show()
                    binding?.balanceAlert?.messageText?.setHtmlText(it.ineligibleChargeBalanceMessage)
                    binding?.balanceAlert?.messageText?.movementMethod = LinkMovementMethod.getInstance()
                    getBalanceAlertData().setValue(it)
                } else {
                    binding?.balanceAlert?.container?.hide()
                    getBalanceAlertData().setValue(null)
                }
            },
            onError = {
                getBalanceAlertData().setValue(null)
                logError("Error during loading balance alert: $it")
            }
        )

        // Keeps the greeting in step with employeeData; the callback is removed in onDestroy.
        homeViewModel.employeeData.addOnPropertyChangedCallback(userPropertyCallback)
        // These loads start only now, after the observers above are registered.
        CommunicationsViewModel.refresh(communicationsViewModel)
        balanceAlertViewModel.balanceAlert.load(
            balanceAlertViewModel.viewModelScope,
            LoadBalanceAlertTask(balanceAlertViewModel, null)
        )

        binding?.storeFab?.storeFabButton?.setOnClickListener(HomeButtonClickListener(this, 0))
        binding?.storeFab?.fsaStoreIcon?.setOnClickListener(HomeLinkClickListener(this, 0))
        binding?.storeFab?.hsaStoreIcon?.setOnClickListener(HomeIconClickListener(this, 0))

        binding?.fabOverlay?.setOnTouchListener(FabTouchListener(this))

        fsaViewModel.storeLinkRequest.observeRequest(
            viewLifecycleOwner,
            {
                fsaViewModel.storeUrl?.let { url ->
                    mainActivity().showShopDialog(
                        "https://$url",
                        getString(R.string.No),
                        getString(R.string.Yes)
                    )
                }
            },
            baseActivity()::showSpinner,
            baseActivity()::hideSpinner,
            {
                baseActivity().handleApiError(it, null)
                logError("Error during loading fsa store: $it")
            }
        )
    }

    /**
     * Dropping the binding here keeps later callbacks from touching a destroyed view while the
     * fragment itself may live on.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        updatePageArrows()
    }

    /**
     * The callback is removed here rather than in onDestroyView. While the fragment has no view it
     * stays attached, but it does nothing because the binding is null.
     */
    override fun onDestroy() {
        super.onDestroy()
        homeViewModel.employeeData.removeOnPropertyChangedCallback(userPropertyCallback)
    }

    fun enableFocus() {
        binding?.fabOverlay?.isFocusable = true
        binding?.fabOverlay?.isFocusableInTouchMode = true
    }

    /**
     * Formats the current time as an HHmm number in the saved device time zone, with
     * America/New_York as the fallback, and picks a greeting band from it. Examples: 07:45 gives
     * 745, morning; 12:30 gives 1230, afternoon; 18:05 gives 1805, evening; 01:30 gives 130,
     * evening. An unknown zone id makes TimeZone use GMT.
     */
    fun getGreetingText(): String {
        val calendar = Calendar.getInstance().time
        val timeZone = Preferences.appPreferences.getString("ORIGINAL_DEVICE_TIMEZONE", null)
            ?: "America/New_York"
        val array = SimpleDateFormat("HHmm", Locale.US).apply {
            this.timeZone = TimeZone.getTimeZone(timeZone)
        }.format(calendar).toInt()

        return getString(
            R.string.greeting_text_fmt,
            getString(
                when (array) {
                    in 300..1159 -> R.string.greeting_text_morning
                    in 1200..1659 -> R.string.greeting_text_afternoon
                    in 1700..2359, in 0..259 -> R.string.greeting_text_evening
                    else -> R.string.greeting_text_afternoon
                }
            ),
            homeViewModel.employeeName
        )
    }

    /**
     * In two-store mode, taps alternate between opening and closing both containers. In
     * single-store mode, each tap shows or hides the one container chosen by fsaOnly.
     */
    fun toggleFabMenu() {
        if (fabMenuVisible) {
            if (fabMenuExpanded) {
                // Closing animates and hides both containers only when both are currently visible;
                // fabMenuExpanded is cleared either way.
                if (binding?.storeFab?.hsaStoreContainer?.visibility == View.VISIBLE
                    && binding?.storeFab?.fsaStoreContainer?.visibility == View.VISIBLE
                ) {
                    if (fabMenuVisible) {
                        val iconAddStoreClose =
                            AnimationUtils.loadAnimation(requireContext(), R.anim.boobles_icon_fab_close)
                        binding?.storeFab?.fsaStoreContainer?.startAnimation(iconAddStoreClose)
                        binding?.storeFab?.hsaStoreContainer?.startAnimation(iconAddStoreClose)
                        binding?.storeFab?.hsaStoreContainer?.visibility = View.INVISIBLE
                        binding?.storeFab?.fsaStoreContainer?.visibility = View.INVISIBLE
                    } else if (fsaOnly) {
                        binding?.storeFab?.fsaStoreContainer?.visibility = View.INVISIBLE
                    } else {
                        binding?.storeFab?.hsaStoreContainer?.visibility = View.INVISIBLE
                    }
                    disableFocus()
                }
                fabMenuExpanded = false
            } else {

                // Opening animates both containers in, then pins HSA to the bottom and FSA to the
                // right/end edge of their frame.
                val iconAddStoreOpen = AnimationUtils.loadAnimation(requireContext(), R.anim.boobles_icon_fab_open)
                binding?.storeFab?.fsaStoreContainer?.startAnimation(iconAddStoreOpen)
                binding?.storeFab?.hsaStoreContainer?.startAnimation(iconAddStoreOpen)
                binding?.storeFab?.hsaStoreContainer?.show()
                binding?.storeFab?.fsaStoreContainer?.show()
                val hsaLayoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT)

                hsaLayoutParams.gravity = Gravity.BOTTOM
                binding?.storeFab?.hsaStoreContainer?.layoutParams = hsaLayoutParams
                val fsaLayoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT)

                fsaLayoutParams.gravity = Gravity.RIGHT or Gravity.END
                binding?.storeFab?.fsaStoreContainer?.layoutParams = fsaLayoutParams
                fabMenuExpanded = true
            }
            // Stays true so the next tap takes the menu path again; the icons are reset after
            // every menu toggle.
            fabMenuVisible = true

            setFabIcons()
        } else {
            // A hidden FSA container is revealed only when it is INVISIBLE and fabRevealAllowed is
            // true; a GONE container or a false flag returns with nothing changed. Revealing shows
            // the overlay, hides HSA, places FSA at the top with 50 px margins and enables focus.
            // A visible container is hidden instead, and focus is disabled.
            if (fsaOnly) {
                val fsaVisibility = binding?.storeFab?.fsaStoreContainer?.visibility
                if (fsaVisibility != View.VISIBLE) {
                    if (fsaVisibility != View.INVISIBLE || !fabRevealAllowed) {
                        return
                    }
                    binding?.fabOverlay?.show()
                    binding?.storeFab?.hsaStoreContainer?.visibility = View.INVISIBLE
                    binding?.storeFab?.fsaStoreContainer?.show()
                    val fsaLayoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT)

                    fsaLayoutParams.gravity = Gravity.TOP
                    fsaLayoutParams.topMargin = 50
                    fsaLayoutParams.leftMargin = 50
                    binding?.storeFab?.fsaStoreContainer?.layoutParams = fsaLayoutParams
                    enableFocus()
                    return
                }
                binding?.storeFab?.fsaStoreContainer?.visibility = View.INVISIBLE
            } else {
                // Applies the same reveal and hide rules to the HSA container when fsaOnly is
                // false.
                val hsaVisibility = binding?.storeFab?.hsaStoreContainer?.visibility
                if (hsaVisibility != View.VISIBLE) {
                    if (hsaVisibility != View.INVISIBLE || !fabRevealAllowed) {
                        return
                    }
                    binding?.fabOverlay?.show()
                    binding?.storeFab?.hsaStoreContainer?.show()
                    val hsaLayoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT)

                    hsaLayoutParams.gravity = Gravity.TOP
                    hsaLayoutParams.topMargin = 50
                    hsaLayoutParams.leftMargin = 50
                    binding?.storeFab?.hsaStoreContainer?.layoutParams = hsaLayoutParams
                    binding?.storeFab?.fsaStoreContainer?.visibility = View.INVISIBLE
                    enableFocus()
                    return
                }
                binding?.storeFab?.hsaStoreContainer?.visibility = View.INVISIBLE
            }
            disableFocus()
        }
    }

    /**
     * Resets both store icons to their white drawables.
     */
    fun setFabIcons() {
        binding?.storeFab?.hsaStoreIcon?.setImageResource(R.drawable.ic_hsa_store_white)
        binding?.storeFab?.fsaStoreIcon?.setImageResource(R.drawable.ic_fsa_trans_white_circle)
    }
}
