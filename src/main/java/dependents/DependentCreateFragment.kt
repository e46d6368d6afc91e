package dependents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.clicks.ViewClickListener
import app.databinding.AddDependentFormBinding
import app.profile.viewmodel.DependentCreateViewModel
import app.profile.viewmodel.DependentEditorError
import app.profile.viewmodel.DependentViewModel
import app.profile.viewmodel.dependent
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.profile.EmployeeRelationEnum
import com.telnodor.fismobile.repository.model.profile.GenderEnum
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.navigation.fragment.findNavController
import util.navigate

/** The state picker of the add-dependent form, under the name ViewClickListener kind 12 gives it. */
typealias StatesFragment = DependentCreateFragment

/**
 * Adds a dependent, first step: the dependent's details. The date of birth is picked on its
 * own page ([DependentBirthDateFragment]); Next goes on to the accounts and the card consent
 * ([AccountSectionFragment]), which submit.
 */
class DependentCreateFragment : Fragment() {
    // Shared with the birth date and account steps while the add-dependent graph is open, so each new dependent starts blank
    val viewModel: DependentCreateViewModel by viewModel(ownerProducer = { findNavController().getBackStackEntry(R.id.add_dependent_graph) })
    private val profileViewModel: DependentViewModel by sharedViewModel()
    var binding: AddDependentFormBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: AddDependentFormBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_dependent, container, false)
        binding.setViewModel(viewModel)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // "Use my address" copies the employee's address (the binding's click callbacks)
        viewModel.profileUser = profileViewModel.user
        val fields = viewModel.dependentFields
        val binding = binding ?: return
        with(fields) {
            firstName.bind(binding.firstNameText)
            initial.bind(binding.middleNameText)
            lastName.bind(binding.lastNameText)
            ssn.bind(binding.ssnText)
            phone.bind(binding.phoneText)
            addressLine1.bind(binding.addressLine1Text)
            addressLine2.bind(binding.addressLine2Text)
            city.bind(binding.cityText)
            zip.bind(binding.zipText)
            shippingAddressLine1.bind(binding.shippingAddressLine1Text)
            shippingAddressLine2.bind(binding.shippingAddressLine2Text)
            shippingCity.bind(binding.shippingCityText)
            shippingZip.bind(binding.shippingZipText)
        }
        binding.relationship.setOnClickListener {
            choose(EmployeeRelationEnum.values().map { it to getString(it.titleRes) }) { fields.relationship = it; fields.notifyPropertyChanged(7) }
        }
        binding.gender.setOnClickListener {
            choose(GenderEnum.values().map { it to getString(it.titleRes) }) { fields.gender = it; fields.notifyPropertyChanged(6) }
        }
        // As CardsEventObserver kind 1: the answer's first part, "true" or "false", is the flag.
        binding.fullTimeStudent.setOnClickListener {
            choose(listOf("true" to getString(R.string.yes), "false" to getString(R.string.no))) {
                fields.isMinor = it.toBoolean()
                fields.notifyPropertyChanged(5)
            }
        }
        binding.state.setOnClickListener(ViewClickListener(12, this))
        binding.shippingState.setOnClickListener { showStates(1) }
        binding.root.findViewById<View>(R.id.add_dependent_birth_date_text).setOnClickListener { navigate(R.id.dependent_birth_date_fragment) }
        binding.addDependentButtonNext.setOnClickListener { if (validate()) navigate(R.id.add_dependent_accounts_fragment) }
    }

    private fun <T> choose(options: List<Pair<T, String>>, onChosen: (T) -> Unit) {
        AlertDialog.Builder(requireContext())
            .setItems(options.map { it.second }.toTypedArray()) { _, which -> onChosen(options[which].first) }
            .show()
    }

    /**
     * The states ("code|name", entries without a code left out) with the current one marked, as
     * ViewClickListener kind 12 shows them for the address; the pick goes to [DependentFormObserver]
     * ([kind] 1 the shipping address's state).
     */
    private fun showStates(kind: Int) {
        val states = resources.getStringArray(R.array.states).map { it.split("|").let { (code, name) -> code to name } }.filter { it.first.isNotEmpty() }
        val current = if (kind == 0) viewModel.dependent.state else viewModel.dependent.shippingState
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.add_dependents_state)
            .setSingleChoiceItems(states.map { it.second }.toTypedArray(), states.indexOfFirst { it.first == current }) { dialog, which ->
                DependentFormObserver(this, kind).onChanged(states[which])
                dialog.dismiss()
            }
            .show()
    }

    /** Marks what is missing or wrong; true when the form can go on. */
    private fun validate(): Boolean = with(viewModel.dependentFields) {
        val groups = listOf(firstName, initial, lastName, ssn, phone, addressLine1, addressLine2, city, zip) +
            if (shippingRequired) listOf(shippingAddressLine1, shippingAddressLine2, shippingCity, shippingZip) else emptyList()
        groups.forEach { it.markTouched(); it.validate() }
        val missing = listOfNotNull(
            DependentEditorError.RELATIONSHIP_EMPTY.takeIf { relationship == null },
            DependentEditorError.BIRTH_DATE_EMPTY.takeIf { birthDate == null },
            DependentEditorError.STATE_EMPTY.takeIf { state.isEmpty() },
            DependentEditorError.SHIPPING_STATE_EMPTY.takeIf { shippingRequired && shippingState.isEmpty() },
        )
        viewModel.errorStates.clear()
        viewModel.errorStates.addAll(missing)
        groups.all { it.isValid } && missing.isEmpty()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
