package dependents

import app.click.handlers.BaseDateSelectableFragment
import app.profile.viewmodel.DependentCreateViewModel
import com.telnodor.fismobile.view.calendar.DatePickerView
import androidx.navigation.fragment.findNavController
import com.telnodor.fismobile.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.navigateBack
import java.util.Calendar

/** The add-dependent form's date of birth step: a picked day is the birth date, and the form comes back. */
class DependentBirthDateFragment : BaseDateSelectableFragment() {
    private val viewModel: DependentCreateViewModel by viewModel(ownerProducer = { findNavController().getBackStackEntry(R.id.add_dependent_graph) })

    override fun prepareTitle() {}

    override fun prepareSubtitle() {}

    override fun onDatePickerReady(datePickerView: DatePickerView) {
        val fields = viewModel.dependentFields
        val shown = Calendar.getInstance().apply { fields.birthDate?.let { time = it } }
        datePickerView.maxDate = System.currentTimeMillis()
        datePickerView.init(shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH)) { _, year, month, day ->
            fields.birthDate = Calendar.getInstance().apply { clear(); set(year, month, day) }.time
            // 11 clears the missing-date error; the form's date text follows a whole-form change.
            fields.notifyPropertyChanged(11)
            fields.notifyChange()
            navigateBack()
        }
    }
}
