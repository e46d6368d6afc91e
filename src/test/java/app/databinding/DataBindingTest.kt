package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import app.profile.viewmodel.DependentCreateViewModel
import app.repository.provider.CardProvider
import app.repository.provider.DependentsProvider
import app.repository.provider.EmployeeProvider
import com.telnodor.fismobile.DataBinderMapperImpl
import com.telnodor.fismobile.R
import com.telnodor.fismobile.SmartHsaApplication
import com.telnodor.fismobile.repository.model.profile.ProfileUser
import com.telnodor.fismobile.repository.model.reimbursement.ReimbursementMethod
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import participant.TransactionParticipant
import retrofit2.Retrofit
import retrofit2.create

/** B5: layouts inflate through DataBindingUtil into the bindings the app's mapper names. */
@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    private val app = RuntimeEnvironment.getApplication() as SmartHsaApplication
    private val inflater = LayoutInflater.from(app)

    @After
    fun tearDown() = stopKoin()

    @Test
    fun inflatingALayoutGivesTheMappedBindingAndAWrongTagIsRefused() {
        val binding = DataBindingUtil.inflate<AccountInfoRowBinding>(inflater, R.layout.account_info_row, null, false)
        assertEquals(binding, DataBindingUtil.getBinding(binding.root))

        val wrong = FrameLayout(app).apply { tag = "layout/fragment_landing_0" }
        val error = runCatching { DataBinderMapperImpl().getDataBinder(null, wrong, R.layout.account_info_row) }.exceptionOrNull()
        assertTrue(error is IllegalArgumentException)
    }

    private fun boundForm(): Pair<AddDependentFormBinding, DependentCreateViewModel> {
        val retrofit = Retrofit.Builder().baseUrl("http://localhost/").build()
        val viewModel = DependentCreateViewModel(
            app, DependentsProvider(retrofit.create()), EmployeeProvider(retrofit.create()),
            CardProvider(retrofit.create()), TransactionParticipant(),
        )
        val binding = DataBindingUtil.inflate<ProfileFormBindingBase>(inflater, R.layout.fragment_add_dependent, null, false)
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        return binding as AddDependentFormBinding to viewModel
    }

    @Test
    fun addDependentFormFollowsItsViewModelBothWays() {
        val (binding, viewModel) = boundForm()
        val form = viewModel.dependentFields

        form.firstName.value.set("Ann")
        form.shippingRequired = true
        form.notifyPropertyChanged(42)
        binding.executePendingBindings()
        assertEquals("Ann", binding.firstNameText.text.toString())
        assertTrue(binding.shippingAddressCheckBox.isChecked)
        assertEquals(View.VISIBLE, binding.shippingAddressSection.visibility)

        binding.cityText.setText("Springfield")
        ShadowLooper.idleMainLooper()
        assertEquals("Springfield", form.city.value.get())
    }

    @Test
    fun useMyAddressCopiesTheEmployeesHomeAddress() {
        val (binding, viewModel) = boundForm()
        viewModel.profileUser = ProfileUser(
            "Ann", "Lee", null, null, null, "1 Main St", null, "Springfield", "IL", "62701",
            true, null, null, null, null, null, ReimbursementMethod.CARD,
        )
        binding.useEmployeeAddressButton.performClick()
        binding.executePendingBindings()
        assertEquals("1 Main St", viewModel.dependentFields.addressLine1.value.get())
        assertEquals("", viewModel.dependentFields.addressLine2.value.get())
        assertEquals("Springfield", binding.cityText.text.toString())
        assertEquals("Illinois", binding.stateText.text.toString())
    }
}
