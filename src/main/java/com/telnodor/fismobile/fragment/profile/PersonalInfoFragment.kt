/*
 * Fills the profile screen from an activity-scoped DependentViewModel: the user's name, email,
 * phone and address, the dependents list, and a hand-built list of HSA contribution accounts. Each
 * data source is LiveData, observed with this view's lifecycle, and most of the observers also get
 * the activity's spinner and error callbacks. Taps go out through click handlers given this
 * fragment and a kind number, an EventObserver for dependent selection, or direct navigation.
 * reloadData runs on every view creation, so coming back to this screen fetches everything again.
 */
package com.telnodor.fismobile.fragment.profile

import account.details.FragmentClickHandler
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import account.details.EventObserver
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.nav.DependentAdapter
import app.nav.HsaContributionsAccountDetailsFragmentArgs
import app.profile.viewmodel.DependentViewModel
import app.typesystem.AppUtils
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.profile.HsaContributionAccount
import logging.logError
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import util.navigate
import util.requireBaseActivity

/** Personal information: the employee's profile and dependents; a tapped dependent opens its details. */
class PersonalInfoFragment : Fragment(R.layout.fragment_profile) {
    /**
     * Activity-scoped, so the same instance and its data are shared with other fragments of the
     * activity that ask for it.
     */
    private val viewModel: DependentViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = DependentAdapter(viewModel)
        view.findViewById<RecyclerView>(R.id.dependents_list).let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        view.findViewById<View>(R.id.edit_profile_button).setOnClickListener(FragmentClickHandler(this, 22))
        val activity = requireBaseActivity()
        // A null user is ignored, which leaves whatever texts were shown before.
        viewModel.userState.observe(viewLifecycleOwner, { user ->
            user ?: return@observe
            // Missing parts are skipped, so first name Sam with a null last name shows "Sam", not
            // "Sam null".
            view.findViewById<TextView>(R.id.profile_name).text = listOfNotNull(user.firstName, user.lastName).joinToString(" ")
            view.findViewById<TextView>(R.id.profile_email).text = user.email
            // The mobile number is used unless it is null or blank; a blank mobile falls back to
            // phone.
            view.findViewById<TextView>(R.id.profile_phone).text = user.mobileNumber?.takeIf { it.isNotBlank() } ?: user.phone
            view.findViewById<TextView>(R.id.profile_address).text =
                AppUtils.formatAddressMultiline(resources, user.addressLine1, user.addressLine2, user.city, user.state, user.zip)
        }, activity::showSpinner, activity::hideSpinner, { activity.showError(it, null); logError("Error while loading user: $it") })
        viewModel.dependents.observe(viewLifecycleOwner, { list ->
            adapter.dependents = list.orEmpty()
            adapter.notifyDataSetChanged()
        }, activity::showSpinner, activity::hideSpinner, { activity.showError(it, null) })
        viewModel.selectedDependent.observe(viewLifecycleOwner, EventObserver(9, this))
        viewModel.hsaAccounts.observe(viewLifecycleOwner, { accounts -> showHsaAccounts(view, accounts.orEmpty()) })
        view.findViewById<View>(R.id.add_dependent_button).setOnClickListener { navigate(R.id.add_dependent_graph) }
        view.findViewById<View>(R.id.add_hsa_account_button).setOnClickListener(app.nav.FragmentClickHandler(2, this))
        // Runs on every view creation, including a return from a details screen, unlike screens
        // that load only when there is no saved state.
        viewModel.reloadData()
    }

    /** One row per contribution account; a tapped row opens its details (as ActionClickListener kind 8). */
    private fun showHsaAccounts(view: View, accounts: List<HsaContributionAccount>) {
        // The section is shown even when the list is empty.
        view.findViewById<View>(R.id.hsa_accounts_section).visibility = View.VISIBLE
        val list = view.findViewById<LinearLayout>(R.id.hsa_accounts_list)
        // Old rows are removed first, so each new emission replaces the list instead of adding to
        // it.
        list.removeAllViews()
        accounts.forEach { account ->
            list.addView(TextView(requireContext()).apply {
                text = "${account.nickname} ${AppUtils.maskAccountNumber(account.number)}"
                // setPadding takes pixels, so the row height changes with screen density.
                setPadding(0, 24, 0, 24)
                setOnClickListener {
                    navigate(R.id.hsa_contributions_account_details_fragment, HsaContributionsAccountDetailsFragmentArgs(account).toBundle())
                }
            })
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val STATE_FLAGS = 0
    }
}
