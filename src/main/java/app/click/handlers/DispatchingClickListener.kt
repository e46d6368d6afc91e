/*
 * Routes clicks from many screens through one View.OnClickListener: the integer actionId picks a
 * branch, which casts target and argument to the types that branch expects and then navigates,
 * logs analytics, toggles views or forwards to a callback. Each id must be paired with the
 * matching target and argument types; a mismatch throws ClassCastException only when the click
 * happens. Any id not listed, including negatives, falls into the final menu-label branch. Several
 * branches dereference the clicked view with !!, so those need a non-null view.
 */
package app.click.handlers

import app.nav.AccountViewHolder

import accounts.AccountUtils

import analytics.AnalyticsEvent2
import analytics.BaseParams

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox

import app.databinding.FragmentAccountMenuBinding

import adapters.CareTypeSearchAdapter

import com.telnodor.fismobile.R
import com.telnodor.fismobile.fragment.FindLocationFragment
import com.telnodor.fismobile.fragment.account.AccountMenuFragment
import com.telnodor.fismobile.fragment.accountactivity.AccountActivityDetailsFragment
import com.telnodor.fismobile.fragment.care.QuanoTixFragment
import com.telnodor.fismobile.fragment.faq.FaqFragment
import com.telnodor.fismobile.fragment.messages.MessageSettingsFragment
import com.telnodor.fismobile.fragment.profile.Profile2Fragment
import com.telnodor.fismobile.fragment.settings.SettingsFragment
import com.telnodor.fismobile.fragment.signup.UnableToRegisterFragment
import com.telnodor.fismobile.repository.model.account.Account
import com.telnodor.fismobile.repository.model.accountactivity.AccountActivityItem
import com.telnodor.fismobile.repository.model.communications.CommunicationItem
import com.telnodor.fismobile.repository.model.notification.NotificationMethod
import com.telnodor.fismobile.view.expense.EligibleExpenseFilterView
import com.telnodor.fismobile.view.quanoTix.QuanoTixMainTileView
import com.telnodor.fismobile.view.menu.PillMenuView

import app.registration.UnableToRegisterFragment2

import quanotix.QuanoTixTileModel

import java.io.Serializable

import lists.DetailsAdapter
import lists.DetailsItem
import lists.ExpandedMenuAdapter
import lists.ExpandedMenuEntry
import lists.SearchFilterView
import lists.SearchToggleItem

import menus.MenuLabelViewHolder

import app.communications.NotificationViewHolder

import pillmenu.BasePillDraweeFragment

import app.loading.Selectable
import utils.baseActivity
import utils.hostActivity
import utils.navigate

import androidx.lifecycle.viewModelScope

/**
 * A swiss-army-knife ClickListener. [actionId] selects the action, which receives [target] and
 * [argument] along with the clicked view.
 */
class DispatchingClickListener(
        val actionId: Int,
        val target: Any?,
        val argument: Any?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Inside each branch, locals named target, argument or view shadow the properties or
        // parameter with their cast types.
        when(actionId) {
            0 -> { // FindLocationFragment - filter checkbox selected
                val target = target as FindLocationFragment
                val selectedCheckbox = argument as CheckBox
                val allCheckboxes = listOf(
                    target.binding?.primaryFilterCheckBox,
                    target.binding?.secondaryFilterCheckBox,
                    target.binding?.tertiaryFilterCheckBox
                )
                // Unchecking all three checkboxes and then checking the clicked one gives
                // radio-button behaviour; checkboxes missing because the binding is null are
                // skipped by the safe calls.
                for (checkBox in allCheckboxes) {
                    checkBox?.isChecked = false
                }
                ((view as CheckBox)).isChecked = true

                // The analytics label comes from the argument checkbox's text, not from the
                // clicked view.
                target.hostActivity()
                    .analytics()
                    .logEvent(
                        AnalyticsEvent2.FIND_LOCATION_FILTER_SELECTED,
                        BaseParams(selectedCheckbox.text.toString())
                    )
            }
            1 -> { // Account menu - toggle the expanded menu
                val target = target as AccountMenuFragment
                val binding = argument as FragmentAccountMenuBinding
                // Passes the inverse of the current state: VISIBLE gives false, while INVISIBLE or
                // GONE give true.
                target.setExpandedMenuVisible(binding.expandedMenuContanier.visibility != View.VISIBLE)

            }
            2 -> { // If you click on a single account activity
                val target = target as AccountActivityDetailsFragment
                val item = argument as AccountActivityItem
                target.hostActivity()
                    .analytics()
                    .trackEvent(AnalyticsEvent2.ACCOUNT_ACTIVITY_ITEM_SELECTED)

                val bundle = Bundle()
                // The choice is made on the class at runtime: Parcelable wins if both interfaces
                // are implemented, and the exception is thrown only when AccountActivityItem
                // implements neither.
                if (Parcelable::class.java.isAssignableFrom(AccountActivityItem::class.java)) {
                    bundle.putParcelable("accountActivityItem", item)
                } else if (Serializable::class.java.isAssignableFrom(AccountActivityItem::class.java)) {
                    bundle.putSerializable("accountActivityItem", item as Serializable)
                } else {
                    throw UnsupportedOperationException(String.format("%s must implement Parcelable or Serializable or must be an Enum.", AccountActivityItem::class.java.name))
                }

                target.navigate(R.id.account_activity_summary_fragment, bundle)
            }
            3 -> { // CareTypeSearchAdapter - select a care search item
                val target = target as CareTypeSearchAdapter
                val type = argument as Pair<String, String>

                // Only CHECK_UP and URGENT_CARE log an event; any other care type, or none, skips
                // logging but still stores the code and navigates.
                when (target.viewModel.careType.get()) {
                    QuanoTixFragment.CareType.CHECK_UP -> {
                        view!!.baseActivity().analytics().trackEvent(AnalyticsEvent2.FIND_CARE_CHECK_UP_SELECTED)
                    }
                    QuanoTixFragment.CareType.URGENT_CARE -> {
                        view!!.baseActivity().analytics().trackEvent(AnalyticsEvent2.FIND_CARE_URGENT_CARE_SELECTED)
                    }
                    else -> {}
                }


                // The selected pair is stored on the adapter's view model before navigation to the
                // search screen.
                target.viewModel.selectedCode.set(type)
                view!!.baseActivity()
                    .navigateTo(R.id.find_care_search_fragment)
            }
            4 -> { // UnableToRegisterFragment2 - dial the displayed contact number
                val target = target as UnableToRegisterFragment2
                // This local view shadows the clicked view, so the activity lookup for analytics
                // uses the argument view.
                val view = argument as View
                val contactNumber = target.binding?.phoneNumberText?.text

                // A null or blank number makes the click do nothing; for example, text of only
                // spaces is blank. ACTION_DIAL opens the dialer with the number filled in rather
                // than placing the call.
                if (contactNumber?.isNotBlank() == true) {
                    val dialIntent = Intent(Intent.ACTION_DIAL)

                    view.let {
                        view.baseActivity().analytics().logAction(AnalyticsEvent2.CONTACT_NUMBER_DIALED, BaseParams(contactNumber.toString()))
                    }
                    dialIntent.data = Uri.parse("tel:$contactNumber")
                    target.startActivity(dialIntent)
                }
            }
            5 -> { // FaqFragment item click
                val target = target as FaqFragment.FaqItem
                val holder = argument as FaqFragment.FaqViewHolder
                // isCollapsed still holds the state from before this click because it is flipped
                // last, so expanding logs FAQ_ITEM_EXPANDED and collapsing logs nothing.
                if (target.isCollapsed) {
                    view!!.baseActivity().analytics().logEvent(AnalyticsEvent2.FAQ_ITEM_EXPANDED, BaseParams(target.faq.getInfoName()))
                }
                if (target.isCollapsed) {
                    // The arrow turns 180 degrees in both directions, so two clicks return it to
                    // its starting angle.
                    holder.binding.expandArrow.animate().rotationBy(180f).start()
                    holder.binding.answerContainer.visibility = View.VISIBLE
                } else {
                    holder.binding.expandArrow.animate().rotationBy(180f).start()
                    holder.binding.answerContainer.visibility = View.GONE
                }
                target.isCollapsed = !target.isCollapsed
            }
            6 -> { // MessageSettingsFragment select a communication type for message settings
                val target = target as NotificationMethod
                val holder = argument as MessageSettingsFragment.NotificationMethodAdapter
                view!!.baseActivity()
                    .analytics()
                    .logEvent(
                        AnalyticsEvent2.NOTIFICATION_METHOD_SELECTED,
                        BaseParams(target.name)
                    )

                // The chosen method is stored on the adapter's view model before the item settings
                // screen opens.
                holder.viewModel.notificationMethod = target
                view.baseActivity()
                    .navigateTo(R.id.message_setting_item_fragment)
            }
            7 -> { // Notification center message click
                val target = target as NotificationViewHolder
                val item = argument as CommunicationItem

                val viewModel = target.adapter.fragment.viewModel()
                // The work runs through the view model's requestLauncher in viewModelScope, so it
                // is tied to the view model's lifetime rather than to this view.
                viewModel.requestLauncher.launch(viewModel.viewModelScope) {
                    viewModel.openCommunication(item)
                }
            }
            8 -> { // Toggle an account's selection when it can be selected
                val target = target as Selectable<*>
                val holder = argument as AccountViewHolder
                // target.item is cast to Account; for accounts that are not selectable the click
                // is ignored, otherwise the checkbox flips its checked state.
                if (AccountUtils.isSelectable(target.item as Account)) {
                    holder.binding.checkBox.toggle()
                }
            }
            9 -> { // Main Profile menu options
                val target = target as Profile2Fragment
                val menuAction = argument as Profile2Fragment.ProfileAction

                // Only these four actions map to a navigation graph; any other action returns from
                // onClick without navigating.
                val graph: Int = when (menuAction) {
                    Profile2Fragment.ProfileAction.PERSONAL_INFORMATION -> R.id.profile_graph
                    Profile2Fragment.ProfileAction.CARDS -> R.id.cards_graph
                    Profile2Fragment.ProfileAction.COMMUNICATION_SETTINGS -> R.id.message_settings_graph
                    Profile2Fragment.ProfileAction.LOGIN_SETTINGS -> R.id.app_settings_graph
                    else -> return
                }

                target.navigate(graph)
            }
            10 -> { // Settings menu options
                val target = target as SettingsFragment
                val action = argument as SettingsFragment.SettingsAction

                // CHANGE_PASSWORD does not navigate here: it stores the employee id, passes the
                // destination id to startChangePassword and returns. Unlisted actions also return
                // early.
                val id = when (action) {
                    SettingsFragment.SettingsAction.BIOMETRIC -> R.id.clear_biometric_fragment
                    SettingsFragment.SettingsAction.CLEAR_USERNAME -> R.id.clear_username_fragment
                    SettingsFragment.SettingsAction.DELETE_ACC_CREDENTIALS -> R.id.delete_account_fragment
                    SettingsFragment.SettingsAction.CHANGE_PASSWORD -> {
                        // The employee id is null when the profile has no user, and that null is
                        // stored and passed on as is.
                        target.settingsViewModel.employeeId.set(target.profileViewModel.user?.employeeId)
                        target.authViewModel.startChangePassword(target.profileViewModel.user?.employeeId, R.id.settings_change_password_fragment)
                        return
                    }
                    else -> return
                }

                target.navigate(id)
            }
            11 -> { // UnableToRegisterFragment - dial the displayed contact number
                // Same flow as action 4, but for UnableToRegisterFragment.
                val target = target as UnableToRegisterFragment
                val view = argument as View
                val contactNumber = target.binding?.phoneNumberText?.text

                if (contactNumber?.isNotBlank() == true) {
                    val dialIntent = Intent(Intent.ACTION_DIAL)

                    view.let {
                        view.baseActivity().analytics().logAction(AnalyticsEvent2.CONTACT_NUMBER_DIALED, BaseParams(contactNumber.toString()))
                    }
                    dialIntent.data = Uri.parse("tel:$contactNumber")
                    target.startActivity(dialIntent)
                }
            }
            12 -> { // Toggle the item's filters, hiding the keyboard when they open
                val target = target as SearchToggleItem
                val holder = argument as SearchFilterView
                // The keyboard is hidden only when the filters are about to open (filtersShown
                // still false); the listener runs after the flag flips, so it sees the new state.
                if(!target.filtersShown) {
                    holder.baseActivity().hideSoftwareKeyboard(view!!)
                }
                target.filtersShown = !target.filtersShown
                holder.toggleListener?.onToggled()
            }
            13 -> { // Expanded menu entry selected
                val target = target as ExpandedMenuAdapter
                val item = argument as  ExpandedMenuEntry
                target.select(item)
            }
            14 -> { // Details row click
                val target = target as DetailsAdapter
                val item = argument as  DetailsItem
                // The callback is optional; when it is null the click does nothing. Only the
                // item's payload is passed, not the item.
                target.onItemClicked?.invoke(item.payload)
            }
            15 -> { // Eligible expense filter click - first call the supplied click listener
                val target = target as View.OnClickListener?
                val holder = argument as EligibleExpenseFilterView
                // The supplied listener may be null, in which case only the toggle's click
                // happens; performClick then runs the toggle's own click handling.
                target?.onClick(view)

                // then forward the click to the filter's toggle
                holder.filterToggle.performClick()
            }
            16 -> { // Get directions to the tile's location
                val target = target as QuanoTixTileModel
                val holder = argument as QuanoTixMainTileView
                // Directions are requested only when a location is set, and only if the holder has
                // a callback.
                target.location.get()?.let { location ->
                    holder.getDirectionsClicked?.invoke(location)
                }
            }
            17 -> { // Pill menu item click
                val target = target as PillMenuView.PillItem
                val holder = argument as PillMenuView
                // The holder's callback receives the clicked pill; with no callback set the click
                // is ignored.
                holder.onItemClicked?.invoke(target)
            }

            else -> { // open the screen for the clicked menu label
                // Reached for every actionId not matched above; target must be a MenuItem, whose
                // id and title go to showScreen together with the holder's pill menu.
                val target = target as MenuItem
                val argument = argument as MenuLabelViewHolder

                BasePillDraweeFragment.showScreen(target.itemId, target.title.toString(), argument.pillMenu)
            }
        }

    }
}
