/*
 * Opens the add-dependent form from the profile screen and checks its two-way data binding. Clicks
 * on bound views change the view model, which the views then reflect, and text typed into a view
 * flows back into the view model's fields. executePendingBindings is needed before reading the
 * views, because data binding otherwise defers view updates to the next frame.
 */
package app.databinding

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import dependents.DependentCreateFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.BenefitsServer
import ua.AccountViewModelTest
import ua.AccountViewModelTest.Companion.waitFor

/** The add-dependent form, reached as AddDependentTest reaches it, follows its view model both ways. */
@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    private val server = BenefitsServer.start(0)

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun addDependentFormShowsTheEmployeesAddressAndTheShippingSectionAndKeepsWhatIsTyped() {
        AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        main.navigate(R.id.profile_graph)
        // Waits for the profile name to be filled and for all requests to be answered, so the add
        // button acts on loaded data.
        waitFor { main.findViewById<TextView>(R.id.profile_name)?.text?.isNotEmpty() == true && AccountViewModelTest.answered() }
        main.findViewById<View>(R.id.add_dependent_button).performClick()
        waitFor { main.navController.currentDestination?.id == R.id.add_dependent_fragment }
        shadowOf(Looper.getMainLooper()).idle()
        // The form is found among the primary navigation fragment's child fragments. single()
        // fails if there is none or more than one.
        val form = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<DependentCreateFragment>().single()
        val binding = form.binding!!

        // The shipping section starts hidden until its checkbox is ticked.
        assertEquals(View.GONE, binding.shippingAddressSection.visibility)
        binding.useEmployeeAddressButton.performClick()
        binding.shippingAddressCheckBox.performClick()
        binding.executePendingBindings()
        assertEquals(listOf("2 Elm St", "Shelbyville", "Illinois"), listOf(binding.addressLine1Text, binding.cityText, binding.stateText).map { it.text.toString() })
        assertEquals(View.VISIBLE, binding.shippingAddressSection.visibility)
        binding.cityText.setText("Springfield")
        // Idling lets the typed text reach the view model before its city field is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Springfield", form.viewModel.dependentFields.city.value.get())
    }
}
