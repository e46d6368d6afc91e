/*
 * Signs rnewcomer in through the sign-in screen built by SignInScreenTest. It then follows the
 * intent that screen starts into ActivityMain, and the one ActivityMain starts into
 * ActivityOnboarding. The local function step waits for a destination whose first view is laid
 * out, then checks that this view's top is at or below the bottom of click_target; tap clicks a
 * view. The walk goes from find location to the medicine cabinet prompt, whose question sits first
 * in the grid's parent, then to almost done, whose next button finishes the activity.
 */
package onboarding

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.activity.ActivityOnboarding
import com.telnodor.fismobile.fragment.login.SignInScreenTest
import di.API_URL_PROPERTY
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.AndroidKeyStoreProvider
import standin.BenefitsServer
import ua.AccountViewModelTest.Companion.waitFor

/**
 * rnewcomer, whose onboarding steps are all left, signs in from the launcher and
 * goes through them; the medicine-cabinet prompt asks its question, and each step starts below the Back label.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingFromSignInTest {
    private val server = BenefitsServer.start(0)

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun aNewcomerSignedInGoesThroughEachStepBelowBack() {
        System.setProperty(API_URL_PROPERTY, server.url())
        // Installed before the screen is built. install also clears CredentialStore's preferences,
        // so the sign-in starts with none stored.
        AndroidKeyStoreProvider.install()
        val login = SignInScreenTest.signInScreen()
        login.findViewById<EditText>(R.id.username_input).setText("rnewcomer")
        login.findViewById<EditText>(R.id.password_input).setText("Autumn#2024")
        login.findViewById<View>(R.id.sign_in_button).performClick()
        // The sign-in screen finishes after it has started its next activity, which main is built
        // from.
        waitFor { login.isFinishing }
        val main = Robolectric.buildActivity(ActivityMain::class.java, shadowOf(login).nextStartedActivity).setup().get()
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val onboarding = Robolectric.buildActivity(ActivityOnboarding::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // getLocationInWindow fills an array as [x, y], so index 1 is the view's top in window
        // pixels.
        fun top(id: Int) = IntArray(2).also { onboarding.findViewById<View>(id).getLocationInWindow(it) }[1]
        val back = onboarding.findViewById<View>(R.id.click_target)
        /** Waits for the step [id], whose view [first] must start below Back. */
        fun step(id: Int, first: Int) {
            waitFor { onboarding.navController.currentDestination?.id == id && onboarding.findViewById<View>(first)?.isLaidOut == true }
            // For example, if Back's top is 100 and its height is 48, the step's first view must
            // start at y 148 or further down.
            assertTrue(top(first) >= top(R.id.click_target) + back.height)
        }
        fun tap(id: Int) = onboarding.findViewById<View>(id).performClick()
        step(R.id.onboarding_find_location_fragment, R.id.select_option_layout_container)
        // optional_link moves on from find location without a choice, to the medicine cabinet
        // prompt.
        tap(R.id.optional_link)
        step(R.id.onboarding_medicine_cabinet_prompt_fragment, R.id.grid_selectable)
        // Reading the question as the first child of the grid's parent also fixes its place in
        // that layout.
        val question = (onboarding.findViewById<View>(R.id.grid_selectable).parent as ViewGroup).getChildAt(0) as TextView
        assertEquals(onboarding.getString(R.string.onboarding_medicine_cabinet_question), question.text.toString())
        // skip moves on from the prompt to almost done.
        tap(R.id.skip_button)
        step(R.id.onboarding_almost_done_fragment, R.id.next_button)
        tap(R.id.next_button)
        assertTrue(onboarding.isFinishing)
    }
}
