/*
 * Shows one dependent from the DependentViewModel held by the activity. onViewCreated reads the
 * Dependent passed under "dependent", asks the view model to load its details, and fills the name,
 * relationship, birth date and address once they arrive. The edit button is wired only then,
 * carrying the loaded details. The issue-card button routes the dependent's id through a
 * CardsEventObserver. Both the details load and the issue-card state drive the activity's spinner
 * and error display.
 */
package com.telnodor.fismobile.fragment.dependent

import account.details.ItemClickListener
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.cards.CardsEventObserver
import app.databinding.DependentTexts
import app.profile.viewmodel.DependentViewModel
import app.typesystem.AppUtils
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.profile.Dependent
import com.telnodor.fismobile.repository.model.profile.DependentDetails
import com.telnodor.fismobile.repository.model.profile.EmployeeRelationEnum
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import util.DateFormats
import util.requireBaseActivity

/** One dependent's details (from the "dependent" argument); edit it or issue a card for it. */
class DependentDetailsFragment : Fragment(R.layout.fragment_dependent_details) {
    val viewModel: DependentViewModel by activityViewModel()
    /**
     * The last details loaded; it stays null until the first non-null value arrives.
     */
    private var details: DependentDetails? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dependent = requireArguments().getSerializable("dependent") as Dependent
        val activity = requireBaseActivity()
        viewModel.details.observe(viewLifecycleOwner, { found ->
            details = found ?: return@observe
            // Reached only for a non-null value, because null returns early, so the edit button
            // has no listener until details arrive.
            view.findViewById<View>(R.id.dependent_edit_button).setOnClickListener(ItemClickListener(4, this@DependentDetailsFragment, found))
            view.findViewById<TextView>(R.id.dependent_name).text = DependentTexts.fullName(found.firstName, found.middleInitial, found.lastName)
            // An unknown relationship code makes fromCode return null and leaves the text empty.
            view.findViewById<TextView>(R.id.dependent_relationship).text =
                EmployeeRelationEnum.fromCode(found.relationship)?.let { getString(it.titleRes) }
            view.findViewById<TextView>(R.id.dependent_birth_date).text = found.birthDate?.let { DateFormats.displayFormat.format(it) }
            view.findViewById<TextView>(R.id.dependent_address).text =
                AppUtils.formatAddressMultiline(resources, found.addressLine1, found.addressLine2, found.city, found.state, found.zip)
        }, activity::showSpinner, activity::hideSpinner, { activity.showError(it, null) })
        // app/cards/CardsEventObserver kind 2 asks before the card is issued.
        view.findViewById<View>(R.id.dependent_issue_card_button).setOnClickListener { CardsEventObserver(2, this).onChanged(dependent.dependentId) }
        // Success needs no change to the screen here; the observer is there for the spinner and
        // the errors.
        viewModel.issueCardState.observe(viewLifecycleOwner, {}, activity::showSpinner, activity::hideSpinner, { activity.showError(it, null) })
        viewModel.loadDetails(dependent.dependentId)
    }

    companion object {
        /** Compose's stability flag of this class, which the click dispatchers read with it. */
        const val `$stable` = 0
    }
}
