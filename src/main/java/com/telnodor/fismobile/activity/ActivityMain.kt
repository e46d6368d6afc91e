/*
 * Hosts the app's single navigation graph and keeps its chrome in step with it: the header
 * buttons, the bottom menu, the side drawer and a blur layer. It reports two session limits to its
 * base class: a short one that also trips when a different application instance opened the app
 * last, and a fifteen-minute idle limit. In onCreate it wires the header clicks and binds
 * settings, repayment and notification view models, whose results decide which side-menu and
 * bottom-menu items show. Every destination change, and every resume, runs
 * updateChromeForDestination. Shop and rating prompts go through one dialog helper: its last label
 * confirms, and the shop link's %s slots are filled from the notification view model's opportunity
 * summary.
 */
package com.telnodor.fismobile.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import analytics.AnalyticsEvent2
import analytics.AnalyticsReporter
import app.clicks.BaseActivity
import app.clicks.ClickListener
import com.google.android.gms.common.api.Status
import com.telnodor.fismobile.R
import com.telnodor.fismobile.SmartHsaApplication
import com.telnodor.fismobile.repository.model.user.UserInfo
import app.databinding.ActivityMainBinding
import dialog.AlertDialogFragment
import eightbitlab.com.blurview.BlockingBlurController
import eightbitlab.com.blurview.RenderScriptBlur
import home.HomeViewModel
import home.WalletViewModel
import logging.logError
import logging.logInfo
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import notifications.NotificationCenterViewModel
import norvelio.NorveLioViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import viewmodel.ActivityViewModel
import viewmodel.SettingsViewModel
import utils.Preferences
import utils.RateUsHelper
import app.loading.AssetUtilsKt.assetExists
import utils.bindMutable

class ActivityMain : BaseActivity<ActivityMainBinding>(R.layout.activity_main) {

    /**
     * Set by updateNavVisibility: true unless the drawer may open and a user is logged in.
     * onCreate resets it to false.
     */
    var navigationHidden = false

    /**
     * Each view model is resolved through Koin on first access, so a model this activity never
     * touches is never created.
     */
    private val notificationViewModel: NotificationCenterViewModel by lazy {
        getViewModel<NotificationCenterViewModel>()
    }

    private val settingsViewModel: SettingsViewModel by lazy {
        getViewModel<SettingsViewModel>()
    }

    private val homeViewModel: HomeViewModel by lazy {
        getViewModel<HomeViewModel>()
    }

    private val walletViewModel: WalletViewModel by lazy {
        getViewModel<WalletViewModel>()
    }

    /**
     * Public, unlike the other view models. onCreate observes its navigationClick to toggle the
     * drawer.
     */
    val activityViewModel: ActivityViewModel by lazy {
        getViewModel<ActivityViewModel>()
    }

    private val repaymentViewModel: NorveLioViewModel by lazy {
        getViewModel<NorveLioViewModel>()
    }

    /**
     * Any one of three conditions ends the short session. If "LAST_APP_OPENED" holds a non-zero id
     * that differs from the current application's hashCode, another instance ran last. Otherwise,
     * more than 60000 ms (one minute) since the last activity also expires it, so 90000 ms idle
     * returns true and 30000 ms does not. Failing both, a missing userInfo expires it.
     */
    override fun isShortSessionExpired(): Boolean {
        // A different application instance opened the app last
        val previousAppId = Preferences.appPreferences.getInt("LAST_APP_OPENED", 0)

        // The stored value 0 means nothing has been recorded yet, so it never counts as a
        // different instance.
        if (previousAppId != 0 && previousAppId != SmartHsaApplication.get().hashCode()) {
            return true
        }

        // Idle for more than a minute
        val sessionInfo = sessionInfo()
        // A lastActivityTime of 0 means no activity was recorded and skips the idle check.
        // Math.abs also treats a clock set backwards as elapsed time.
        if (sessionInfo.lastActivityTime != 0L &&
            Math.abs(System.currentTimeMillis() - sessionInfo.lastActivityTime) > 60000L
        ) {
            return true
        }

        return authTokenProvider().userInfo == null
    }

    /**
     * With a user present, more than 900000 ms (15 minutes) idle times the session out. Without a
     * user, the final line returns true anyway.
     */
    override fun isSessionTimedOut(): Boolean {
        if (authTokenProvider().userInfo != null) {
            // Idle for more than 15 minutes
            val sessionInfo = sessionInfo()
            if (sessionInfo.lastActivityTime != 0L &&
                Math.abs(System.currentTimeMillis() - sessionInfo.lastActivityTime) > 900000L
            ) {
                return true
            }
        }
        return authTokenProvider().userInfo == null
    }

    override fun provideNavController(): NavController {
        // The cast throws if content_container is missing or does not hold a NavHostFragment, so
        // the layout must provide one.
        return (supportFragmentManager.findFragmentById(
            R.id.content_container
        ) as NavHostFragment).navController
    }

    /**
     * canOpenDrawer=true and isUserLoggedIn=false gives navigationHidden=true and hides the bottom
     * menu, but the nav bar still shows on any destination other than home.
     */
    internal fun updateNavVisibility(canOpenDrawer: Boolean, isUserLoggedIn: Boolean) {
        navigationHidden = !(canOpenDrawer && isUserLoggedIn)
        binding?.navBar?.container?.visibility =
            if (canOpenDrawer && navController.currentDestination?.id != R.id.home_fragment
            ) View.VISIBLE else View.GONE
        binding?.bottomMenu?.visibility = if (isUserLoggedIn) View.VISIBLE else View.GONE
    }

    override fun setupNavigation() {
        // Only fires on destination changes, which is why onResume reapplies the chrome for the
        // current destination.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            updateChromeForDestination(destination)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reset before super.onCreate, so any code run from there reads false.
        navigationHidden = false

        super.onCreate(savedInstanceState)

        binding?.navBar?.menuButton?.setOnClickListener(ClickListener(0, this))
        // The menu button and activityViewModel.navigationClick both lead to the drawer; the
        // observer opens it when closed and closes it when open.
        activityViewModel.navigationClick.observe(this) { toggleDrawer() }

        findViewById<View>(R.id.header_menu_home).setOnClickListener {
            // Pops up to and including home before navigating, so home ends up as a single entry
            // rather than stacking.
            navigate(R.id.home_fragment) { it.setPopUpTo(R.id.home_fragment, true) }
        }

        findViewById<View>(R.id.header_menu_back).setOnClickListener { onBackPressed() }

        findViewById<View>(R.id.header_logout).setOnClickListener { confirmSignOut() }

        findViewById<View>(R.id.header_profile)
            .setOnClickListener { navigate(R.id.profile2_fragment) }

        findViewById<View>(R.id.header_alert_icon)
            ?.setOnClickListener { navigate(R.id.notification_center_fragment) }

        binding?.drawerLayout?.setScrimColor(ContextCompat.getColor(this, R.color.transparent))
        binding?.drawerLayout?.addDrawerListener(MyDrawerListener())

        // Read before the blur controller is built, because it becomes the controller's
        // frameClearDrawable.
        val windowBackground = window.decorView.background
        binding?.let { views ->
            val root = views.blurRoot
            val blurView = views.blurView
            if (root != null && blurView != null) {
                // Blur the content of the root layout with radius 4
                val controller = BlockingBlurController(blurView, root, blurView.overlayColor)
                // The view's existing controller is destroyed before it is replaced. The new one
                // starts with blur disabled and auto-update off, and enabling it is left to later
                // code.
                blurView.blurController.destroy()
                blurView.blurController = controller
                controller.frameClearDrawable = windowBackground
                controller.blurAlgorithm = RenderScriptBlur(this)
                controller.blurRadius = 4.0f
                controller.setBlurAutoUpdate(false)
                controller.hasFixedTransformationMatrix = true
                controller.setBlurEnabled(false)
            }
        }

        // Keyboard visibility can only be tracked when the window gets resized
        if ((window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST and
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        ) {
            throw IllegalArgumentException(
                "Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. In this case window will not be resized"
            )
        }
        // Hides the bottom menu while the soft keyboard is open and shows it again once the
        // keyboard closes.
        KeyboardVisibilityEvent.setEventListener(this) { isOpen ->
            binding?.bottomMenu?.visibility = if (isOpen) View.GONE else View.VISIBLE
        }

        // Only on recreation after process or configuration loss: the user is reloaded from the
        // preference store and saved parameters are restored before the bindings below run.
        if (savedInstanceState != null) {
            authTokenProvider().userInfo = Preferences.userInfoStore.get() as UserInfo?
            parametersManager.restoreParameters()
        }

        // Recomputes every account-dependent menu item whenever the accounts load succeeds. The
        // claims portal shows when either the claims portal or claims flag is set. The shop shows
        // for an HSA account with the HSA store or an FSA account with the FSA store. Bill pay
        // shows when either claims or bill pay is enabled.
        settingsViewModel.accounts.bindMutable(this, onSuccess = {
            val info = authTokenProvider().requireUserInfo()
            val isHsaAccount = settingsViewModel.hsaEnabled
            val isFsaAccount = settingsViewModel.fsaEnabled
            val isClaimsEnabled = settingsViewModel.claimsEnabled
            val isBillPayEnabled = settingsViewModel.billPayEnabled
            val isClaimsPortalEnabled = settingsViewModel.claimsPortalEnabled

            val isClaimsPortalVisible = isClaimsPortalEnabled || isClaimsEnabled

            binding?.bottomMenu?.let {
                // The funding calculator needs both an HSA account and the user's flag; the same
                // rule is applied to the side menu further down.
                val showFundingCalculatorInNav = isHsaAccount && info.isFundingCalcVisible
                it.menu
                    .findItem(R.id.funding_calculator_graph)
                    ?.isVisible = showFundingCalculatorInNav
                // Called after each visibility change so the bottom menu picks up the edited menu.
                it.refreshItems()
            }

            binding?.bottomMenu?.let {
                it.menu
                    .findItem(R.id.claims_portal)
                    ?.isVisible = isClaimsPortalVisible
                it.refreshItems()
            }

            binding?.bottomMenu?.let {
                val isQuanoTixVisible = info.isQuanoTixVisible
                it.menu
                    .findItem(R.id.find_care_graph)
                    ?.isVisible = isQuanoTixVisible
                it.refreshItems()
            }

            val isHsaStore = (isHsaAccount && info.isHSAStore)

            val isFsaStore = (isFsaAccount && info.isFSAStore)

            binding?.sideMenu?.setItemVisible(R.id.menu_shop, isHsaStore || isFsaStore)

            binding?.sideMenu?.setItemVisible(R.id.side_menu_group_save_for_the_future, isHsaAccount)

            binding?.sideMenu?.setItemVisible(R.id.bill_pay_list, isClaimsEnabled || isBillPayEnabled)

            binding?.sideMenu?.setItemVisible(R.id.claims_portal, isClaimsPortalVisible)

            binding?.sideMenu?.setItemVisible(R.id.medicine_cabinet_graph, info.isZenviLioVisible)

            binding?.sideMenu?.setItemVisible(R.id.find_pharmacy_fragment, info.isFindPharmacyVisible)

            binding?.sideMenu?.setItemVisible(R.id.goodbuy_saving_card_fragment, info.isGoodBuyRxVisible)

            binding?.sideMenu?.setItemVisible(R.id.find_care_graph, info.isQuanoTixVisible)

            binding?.sideMenu?.setItemVisible(R.id.drug_search_graph, info.isDrugSearchVisible)

            binding?.sideMenu?.setItemVisible(R.id.funding_calculator_graph, isHsaAccount && info.isFundingCalcVisible)

            binding?.sideMenu?.setItemVisible(R.id.faq_fragment, true)

            binding?.sideMenu?.setItemVisible(R.id.eligible_expenses_fragment, true)

            binding?.sideMenu?.setItemVisible(R.id.check_eligibility_fragment, true)

            binding?.sideMenu?.let {
                // About us is shown for bundled about content or a non-blank about text
                val isAboutUsVisible = assetExists("strings/about.html") ||
                    SmartHsaApplication.get().getString(R.string.about_us_text).isNotBlank()
                it.setItemVisible(R.id.about_us_fragment, isAboutUsVisible)
            }

            binding?.sideMenu?.setItemVisible(
                R.id.investments_accounts_fragment,
                settingsViewModel.investmentsEnabled
            )

            binding?.sideMenu?.setItemVisible(R.id.tpa_stream_portal, info.isTpaStreamVisible)
        })

        // A null balance alert leaves the online repayment item as it was; otherwise the item
        // shows only when a balance is due.
        repaymentViewModel.balanceAlert.bindMutable(this, onSuccess = { balanceAlert ->
            balanceAlert?.let {
                binding?.sideMenu?.setItemVisible(
                    R.id.online_repayment_graph,
                    it.hasBalanceDue()
                )
            }
        })

        notificationViewModel.hasUnread.observe(this) {
            // Marks the alert icon activated only for true; false or null clears it.
            findViewById<View>(R.id.header_alert_icon)?.isActivated = it == true
        }

        // Completes the flow that openDefaultShop starts with settingsViewModel.load. Loading
        // shows progress, success and error both hide it, and the dialog only appears when a shop
        // host is known.
        settingsViewModel.shopLink.bindMutable(
            this,
            onSuccess = {
                hideProgress()
                val shopHost = settingsViewModel.shopHost
                if (shopHost != null) {
                    // Labels are passed No then Yes, so Yes is the last position, which
                    // showShopDialogWithLink treats as confirmation.
                    showShopDialogWithLink(
                        "https://$shopHost",
                        getString(R.string.No),
                        getString(R.string.Yes)
                    )
                }
            },
            onLoading = { showProgress() },
            onError = { error ->
                hideProgress()
                handleError(error, null)
                logError("Error during loading claim template: $error")
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            802 -> {
                // Request 802 refreshes home data before returning to the home destination.
                refreshHomeData()
                navigate(R.id.home_fragment)
            }
            // Request 600 carries the wallet card result. OK shows the success dialog, a cancel is
            // only logged with no dialog, and code 1 (RESULT_FIRST_USER) shows the failure dialog.
            // Any other result code returns silently.
            600 -> {
                val dialogDescription: AlertDialogFragment
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        dialogDescription = AlertDialogFragment.newInstance(
                            getString(R.string.goodbuyrxcard_wallet_success_message),
                            getString(R.string.goodbuyrxcard_wallet_dialog_title),
                            getString(R.string.ok)
                        )
                    }
                    Activity.RESULT_CANCELED -> {
                        logInfo("Cancelled adding card to google api")
                        return
                    }
                    1 -> {
                        // The failure status is read from the Google Play services
                        // AutoResolveHelper extra.
                        val status: Status? =
                            data?.getParcelableExtra("com.google.android.gms.common.api.AutoResolveHelper.status")

                        // Falls back from statusMessage to the status's toString and then to an
                        // empty string when there is no status at all.
                        val errorMessage = status?.statusMessage ?: status?.toString() ?: ""

                        logError("Error during adding card to Google Pay: $errorMessage")

                        dialogDescription = AlertDialogFragment.newInstance(
                            getString(R.string.goodbuyrxcard_wallet_failure_message),
                            getString(R.string.goodbuyrxcard_wallet_dialog_title),
                            getString(R.string.ok)
                        )
                    }
                    else -> return
                }
                showDialog(dialogDescription, true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores the chrome for the current destination, since the destination listener does not
        // fire on resume.
        navController.currentDestination?.let { updateChromeForDestination(it) }
        // Notification polling starts here and is stopped in onPause, so it only runs while the
        // activity is in the foreground.
        notificationViewModel.start()
    }

    override fun onPause() {
        super.onPause()
        notificationViewModel.stop()
    }

    /** Keeps the screen on (a portal page in full screen) or lets it turn off again. */
    fun setKeepScreenOn(keepOn: Boolean) {
        if (keepOn) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        else window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onBackPressed() {
        val currentDestination = navController.currentDestination
        val graph = navController.graph
        when {
            // Back on the top-level graph's start destination asks to sign out instead of leaving;
            // anywhere else uses the default back handling.
            currentDestination != null && currentDestination.parent === graph && currentDestination.id == graph.startDestination -> {
                confirmSignOut()
            }
            else -> super.onBackPressed()
        }
    }

    internal fun navigateWhenDrawerClosed(navigationId: Int) {
        val destination = navController.currentDestination

        // Going to home while already on home causes no destination change, so the wallet state is
        // notified here to refresh it.
        if (navigationId == R.id.home_fragment && destination != null && destination.id == R.id.home_fragment) {
            walletViewModel.state.notifyChange()
        }

        // A one-shot listener: it navigates after the drawer finishes closing, then removes itself
        // so a later close does not navigate again.
        val drawerListener = object : DrawerLayout.SimpleDrawerListener() {

            override fun onDrawerClosed(drawerView: View) {
                // Pops back to home, inclusive only when the target is home itself, so home stays
                // at the bottom without being duplicated.
                navigate(
                    navigationId,
                    navOptions = { builder ->
                        builder.setPopUpTo(R.id.home_fragment, navigationId == R.id.home_fragment)
                    }
                )

                binding?.drawerLayout?.removeDrawerListener(this)
            }
        }
        binding?.drawerLayout?.addDrawerListener(drawerListener)
        // Closes an open drawer, which triggers the listener. If the drawer is closed, it opens
        // instead, and navigation waits for the next close.
        toggleDrawer()
    }

    private fun toggleDrawer() {
        val drawerOpen = binding?.drawerLayout?.isDrawerOpen(Gravity.START) ?: false
        if (drawerOpen) {
            binding?.drawerLayout?.closeDrawers()
        } else {
            binding?.drawerLayout?.openDrawer(Gravity.START)
        }
    }

    private fun updateChromeForDestination(destination: NavDestination) {
        // Off home, one of three layouts is chosen. Profile gets home and logout buttons, a locked
        // drawer and no bottom menu. Any screen not under profile gets the menu, the profile
        // button and the bottom menu. A screen reached through profile gets only back and profile.
        val isHome = destination.id == R.id.home_fragment

        if (!isHome) {
            // Stays INVISIBLE except in the top-level case, and even there not on the notification
            // center itself.
            var headerAlertIconVisibility = View.INVISIBLE
            val headerMenuHomeVisibility: Int
            val headerBackVisibility: Int
            val headerProfileVisibility: Int
            val headerLogoutVisibility: Int
            val headerMenuVisibility: Int
            val bottomMenuVisibility: Int

            when {
                destination.id == R.id.profile2_fragment -> {
                    binding?.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                    headerMenuHomeVisibility = View.VISIBLE
                    headerBackVisibility = View.GONE
                    headerProfileVisibility = View.INVISIBLE
                    headerLogoutVisibility = View.VISIBLE
                    headerMenuVisibility = View.GONE
                    bottomMenuVisibility = View.GONE
                }
                // Checks the back stack, so screens opened from profile keep profile's locked,
                // back-button chrome.
                !isInBackStack(R.id.profile2_fragment) -> {
                    if (destination.id != R.id.notification_center_fragment) {
                        headerAlertIconVisibility = View.VISIBLE
                    }
                    binding?.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                    headerMenuHomeVisibility = View.GONE
                    headerBackVisibility = View.GONE
                    headerProfileVisibility = View.VISIBLE
                    headerLogoutVisibility = View.GONE
                    headerMenuVisibility = View.VISIBLE
                    bottomMenuVisibility = View.VISIBLE
                }
                else -> {
                    binding?.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                    headerMenuHomeVisibility = View.GONE
                    headerBackVisibility = View.VISIBLE
                    headerProfileVisibility = View.VISIBLE
                    headerLogoutVisibility = View.GONE
                    headerMenuVisibility = View.GONE
                    bottomMenuVisibility = View.GONE
                }
            }

            findViewById<View>(R.id.header_menu_home).visibility = headerMenuHomeVisibility

            findViewById<View>(R.id.header_menu).visibility = headerMenuVisibility

            findViewById<View>(R.id.header_menu_back).visibility =
                headerBackVisibility

            findViewById<View>(R.id.header_logout).visibility =
                headerLogoutVisibility

            findViewById<View>(R.id.header_profile).visibility =
                headerProfileVisibility

            findViewById<View>(R.id.header_alert_icon).visibility =
                headerAlertIconVisibility

            findViewById<View>(R.id.bottom_menu).visibility =
                bottomMenuVisibility
        } else {
            // On home only the bottom menu is forced visible; header views keep whatever the last
            // destination set.
            findViewById<View>(R.id.bottom_menu).visibility = View.VISIBLE
        }

        // The same container is also toggled by updateNavVisibility; whichever runs last decides.
        binding?.navBar?.container?.visibility = if (!isHome) View.VISIBLE else View.GONE
    }

    internal fun confirmSignOut() {
        val dialog = AlertDialogFragment.newInstance(
            getString(
                R.string.sign_out_dialog_message
            ),
            null,
            getString(R.string.cancel),
            getString(R.string.ok),
            onCallback = {
                if (it == 1) {
                    // Sign-out only happens for callback value 1, matching the OK label's position
                    // in the list passed (cancel, ok).
                    signOut()
                }
            }
        )

        showDialog(dialog, true)
    }

    internal fun refreshHomeData() {
        // Reset first so isActive reflects the reset session when home data loads.
        sessionManager.reset()
        homeViewModel.load(sessionManager.isActive())
    }

    /** [showShopDialogWithLink] for the store at [url], as AccountsFragment's store menu opens it. */
    fun openEmbeddedFSAStore(url: String, labels: Array<String>) = showShopDialogWithLink(url, *labels)

    /**
     * Positions are counted from the end of labels. With two labels, 1 is rate and 0 is cancel.
     * With three, 2 rates, 1 cancels and also marks rating completed, and 0 does nothing.
     */
    internal fun showShopDialog(message: String, vararg labels: String) {
        val finalPosition = labels.size - 1
        val beforeLastPosition = labels.size - 2
        val dialog =
            AlertDialogFragment.newInstance(
                message,
                null,
                *labels,
                onCallback = {
                    when (it) {
                        finalPosition -> {
                            AnalyticsReporter.logDefault(primaryCredentialsComponent(), AnalyticsEvent2.RATE_US_OK)
                            // Rating opens the store listing and records RATE_US_COMPLETED, so the
                            // prompt can be skipped afterwards.
                            RateUsHelper.openLink(this, "market://details?id=com.telnodor.fismobile")
                            Preferences.ratePreferences.edit {
                                putBoolean("RATE_US_COMPLETED", true)
                                apply()
                            }
                        }
                        beforeLastPosition -> {
                            AnalyticsReporter.logDefault(primaryCredentialsComponent(), AnalyticsEvent2.RATE_US_CANCEL)
                            if (labels.size == 3) {
                                Preferences.ratePreferences.edit {
                                    putBoolean("RATE_US_COMPLETED", true)
                                    apply()
                                }
                            }
                        }
                    }
                }
            )
        showDialog(dialog, false)
    }

    private fun showShopDialogWithLink(link: String, vararg labels: String) {
        // Only the link's host appears in the dialog message; the full link is used on
        // confirmation.
        val host = Uri.parse(link).host
        val successLogMessage = getString(R.string.menu_shop_text, host)
        val dialog = AlertDialogFragment.newInstance(
            successLogMessage,
            null,
            *labels,
            onCallback = { position ->
                if (position == labels.size - 1) {
                    // The summary is read when the user confirms, not when the dialog opens.
                    val opportunitySummary = notificationViewModel.opportunitySummary.value
                    val url = link.format(
                        opportunitySummary?.tpaAaid,
                        opportunitySummary?.tpaUtmSource
                    )
                    RateUsHelper.openLink(this, url)
                }
            }
        )
        showDialog(dialog, false)
    }

    internal fun openDefaultShop() {
        // When maestro_application_id equals this package name, a fixed link is offered. Otherwise
        // the shop link is loaded for the user's tpaId and shown by the shopLink observer in
        // onCreate.
        if ("com.telnodor.fismobile".isNotEmpty() &&
            "com.telnodor.fismobile" ==
            getString(
                R.string.maestro_application_id
            )
        ) {
            showShopDialogWithLink(
                "https://fsastore.com/?AFID=YOUR_AFFILIATE_ID&ParentId=YOUR_PARENT_ID&GroupName=TPA&CID=YOUR_CAMPAIGN_ID&utm_source=sample+partner&utm_medium=tpa+vendor+mobile+nav+shop&utm_campaign=TPA+Partner&tp=1[app.salesforceiq.com]",
                getString(R.string.No),
                getString(R.string.Yes)
            )
        } else {
            val info = authTokenProvider().requireUserInfo()
            settingsViewModel.load(info.tpaId)
        }
    }

    private fun openHsaShop() {
        showShopDialogWithLink(
            "https://hsastore.com/?a_aid=%s&a_bid=YOUR_BANNER_ID&utm_source=%s&utm_medium=TPA+Mobile+Vendor+Account+Details+Coupon&utm_campaign=TPA+Partner",
            getString(R.string.No),
            getString(R.string.Yes)
        )
    }

    /**
     * An HSA shop takes precedence over an FSA shop; with neither available nothing happens.
     */
    internal fun openShopForStore(vararg storeTypes: String) {
        val info = authTokenProvider().requireUserInfo()

        val isHsaAccount = settingsViewModel.hsaEnabled
        val isHsaShopVisible = isHsaAccount && info.isHSAStore

        val isFsaAccount = settingsViewModel.fsaEnabled
        val isFsaShopVisible = isFsaAccount && info.isFSAStore

        when {
            isHsaShopVisible -> openHsaShop()
            isFsaShopVisible -> openDefaultShop()
            else -> {
                // no shop - return
                return
            }
        }
    }

    private inner class MyDrawerListener : DrawerLayout.SimpleDrawerListener() {

        /**
         * Hides the soft keyboard when the drawer opens, using the drawer view's window token.
         */
        override fun onDrawerOpened(drawerView: View) {
            // Hide the soft keyboard while the side menu is shown
            ContextCompat.getSystemService(this@ActivityMain, InputMethodManager::class.java)
                ?.hideSoftInputFromWindow(drawerView.windowToken, 0)
        }
    }
}
