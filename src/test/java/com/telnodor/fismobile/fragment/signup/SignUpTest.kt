/*
 * Walks ActivityLogin's sign-up flow against a BenefitsServer started fresh for each test,
 * beginning on the form that sign_up_button opens. Small helpers find views by id, type into
 * EditTexts, tap and idle the main looper, and wait for a navigation destination. refused() reads
 * and then removes an AlertDialogFragment's message. On the first form the fields password_input,
 * confirm_password_input and phone_input take the employer id, the employee id and the ZIP code,
 * as identify shows. The tests read the server's state, meaning its outbox of sent codes and its
 * users, both to get the verification code to type and to check what sign-up stored.
 */
package com.telnodor.fismobile.fragment.signup

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityLogin
import di.API_URL_PROPERTY
import dialog.AlertDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standin.AndroidKeyStoreProvider
import standin.BenefitsServer
import ua.AccountViewModelTest.Companion.answered
import ua.AccountViewModelTest.Companion.waitFor

/** An employee signs up from the landing screen, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    /**
     * Both are lateinit and assigned in start; tearDown reads server, so start has to have run
     * first.
     */
    private lateinit var server: BenefitsServer
    private lateinit var login: ActivityLogin

    @Before
    fun start() {
        server = BenefitsServer.start(0)
        System.setProperty(API_URL_PROPERTY, server.url())
        AndroidKeyStoreProvider.install()
        val app = RuntimeEnvironment.getApplication()
        // Uses the package's launch intent, so the activity starts as it would from the launcher.
        login = Robolectric.buildActivity(ActivityLogin::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // Every test begins on the sign-up form opened from the landing screen.
        tap(R.id.sign_up_button)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun view(id: Int) = login.findViewById<View>(id)
    /**
     * Throws ClassCastException if the view is not a TextView.
     */
    private fun text(id: Int) = (view(id) as TextView).text.toString()
    /**
     * Sets the fields in the order given; each value replaces the field's whole text.
     */
    private fun type(vararg fields: Pair<Int, String>) = fields.forEach { (id, text) -> (view(id) as EditText).setText(text) }
    /**
     * Idling after the click runs the work it posted, such as navigation, before the test
     * continues.
     */
    private fun tap(id: Int) = view(id).performClick().also { ShadowLooper.idleMainLooper() }
    /**
     * answered() comes from AccountViewModelTest; both it and the destination id must hold before
     * waitFor returns.
     */
    private fun reach(id: Int) = waitFor { answered() && login.navController.currentDestination?.id == id }
    /**
     * Null while no dialog with that tag is attached.
     */
    private fun dialog() = login.supportFragmentManager.findFragmentByTag("AlertDialogFragment") as AlertDialogFragment?
    private fun refused(): String? {
        waitFor { answered() && dialog() != null }
        val dialog = dialog()!!
        // commitNow removes the dialog synchronously, so a later dialog() call cannot find this
        // one again and mistake it for a new refusal.
        login.supportFragmentManager.beginTransaction().remove(dialog).commitNow()
        return dialog.requireArguments().getString("message")
    }
    /**
     * [reaching] is the destination the flow must land on after continue, which differs by record,
     * for example sign_up_employee_fragment for an unknown employee id.
     */
    private fun identify(employer: String, employee: String, zip: String, reaching: Int) {
        type(R.id.password_input to employer, R.id.confirm_password_input to employee, R.id.phone_input to zip)
        // Lets the work posted by the text changes run, such as updating whether continue is
        // enabled, before the tap.
        ShadowLooper.idleMainLooper()
        tap(R.id.continue_button)
        reach(reaching)
    }

    @Test
    fun anEmployeeIdentifiedByCardVerifiesByEmailCreatesAUserAndEnrolls() {
        type(R.id.password_input to "EMP100", R.id.confirm_password_input to "EE2001", R.id.phone_input to "62701")
        ShadowLooper.idleMainLooper()
        // The label checks the consent box: the card number is then needed to go on.
        tap(R.id.send_code_button)
        // Once send_code_button has checked the consent box, continue stays disabled until a card
        // number is accepted.
        assertEquals(false, view(R.id.continue_button).isEnabled)
        // refused: the last digit fails the Luhn check; a Visa number; one digit short
        for (card in listOf("5555555555554445", "4111111111111111", "555555555555444", "5555555555554444")) {
            // Checked before each number is typed: each of the first three numbers leaves continue
            // disabled, and only the last enables it (asserted after the loop).
            assertEquals(false, view(R.id.continue_button).isEnabled)
            type(R.id.code_input to card)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(true, view(R.id.continue_button).isEnabled)
        // An Enter key-down on the card field, not a tap on continue, is what moves the flow on
        // here.
        view(R.id.code_input).dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        reach(R.id.sign_up_verification_fragment)
        // The first phone option shows the phone number on the identified employee's record.
        assertEquals("5550001111", text(R.id.phone_option_1))
        tap(R.id.send_code_button)
        reach(R.id.sign_up_verification_confirmation_fragment)
        // With no option tapped, the code goes to the e-mail contact; the code is then read back
        // from the outbox.
        assertEquals("casey@example.com", server.state.outbox.last().to())
        type(R.id.code_input to server.state.outbox.last().code())
        tap(R.id.confirm_button)
        reach(R.id.sign_up_credentials_fragment)

        type(R.id.email_edit_text to "casey@example.com", R.id.user_id_edit_text to "mtester",
            R.id.password_edit_text to "Abcdef1!", R.id.confirm_password_edit_text to "Abcdef1!")
        ShadowLooper.idleMainLooper()
        tap(R.id.submit_button)
        // mtester already exists on the server, so submit is refused with the
        // sign_up_user_exists_error text and the form stays open for a new user id.
        assertEquals(login.getString(R.string.sign_up_user_exists_error), refused())
        type(R.id.user_id_edit_text to "cnewman")
        ShadowLooper.idleMainLooper()
        tap(R.id.submit_button)
        reach(R.id.sign_up_questions_fragment)
        // The answers are typed only once the fourth question spinner has its five choices loaded.
        waitFor { answered() && (view(R.id.question_4) as Spinner).adapter?.count == 5 }
        type(R.id.answer_1 to "a1", R.id.answer_2 to "a2", R.id.answer_3 to "a3", R.id.answer_4 to "a4")
        // a slot moved to another slot's question holds continue back until it moves off again
        for (question in listOf(0, 3)) {
            (view(R.id.question_4) as Spinner).setSelection(question)
            ShadowLooper.idleMainLooper()
            // At index 0 the fourth slot repeats another slot's question and continue is disabled;
            // at index 3 it is enabled again.
            assertEquals(question == 3, view(R.id.continue_button).isEnabled)
        }
        tap(R.id.continue_button)
        // The review step shows the new username before confirm.
        assertEquals("cnewman", text(R.id.username_text))
        tap(R.id.confirm_button)
        reach(R.id.sign_in_fragment)
        // The server stored the four chosen questions for the new user, in slot order.
        assertEquals(listOf("M1", "M2", "M3", "M4"), server.state.user("cnewman").questions().map { it.questionId() })
        // After sign-up, the sign-in form starts with the new username filled in.
        assertEquals("cnewman", text(R.id.username_input))
    }

    @Test
    fun anEmployeeNotFoundByIdsIsFoundByNameAndEmployer() {
        // The employee id EE9999 matches no record, so continue lands on the employee search.
        identify("EMP100", "EE9999", "62701", R.id.sign_up_employee_fragment)
        // The ids and ZIP code typed before fill neither the last name nor the date of birth
        assertEquals(listOf("", ""), listOf(text(R.id.last_name_input), text(R.id.dob_input)))
        val employers = view(R.id.employee_list) as RecyclerView
        // The unfiltered employer list holds two entries before anything is searched.
        waitFor { answered() && employers.adapter?.itemCount == 2 }
        type(R.id.first_name_input to "Casey", R.id.last_name_input to "Newman", R.id.dob_input to "04/12/1990", R.id.search_edit to "acme")
        // Typing "acme" into search_edit narrows the list to one entry.
        waitFor { employers.adapter?.itemCount == 1 }
        // A RecyclerView creates child views only when laid out, so it is measured and laid out at
        // 1000×1000 before getChildAt(0) is used.
        employers.measure(0, 0); employers.layout(0, 0, 1000, 1000)
        assertEquals("Acme Health", (employers.getChildAt(0) as TextView).text.toString())
        employers.getChildAt(0).performClick()
        // Picking the employer loads its notes, which is what this waits for.
        waitFor { answered() && text(R.id.notes_text) == "Your employee ID is on your Acme badge." }
        // last_input takes the ZIP code on this screen.
        type(R.id.last_input to "62701")
        ShadowLooper.idleMainLooper()
        tap(R.id.continue_button)
        reach(R.id.sign_up_verification_fragment)
        // The found employee's e-mail is offered as the contact.
        assertEquals("casey@example.com", text(R.id.email_option))
        // the found employee's ids reach the code step
        tap(R.id.send_code_button)
        reach(R.id.sign_up_verification_confirmation_fragment)
        type(R.id.code_input to server.state.outbox.last().code())
        tap(R.id.confirm_button)
        reach(R.id.sign_up_credentials_fragment)
    }

    @Test
    fun afterNoMatchBackShowsTheSearchAsTypedAndOkStartsAnEmptyOne() {
        identify("EMP100", "EE9999", "62701", R.id.sign_up_employee_fragment)
        waitFor { answered() && (view(R.id.employee_list) as RecyclerView).adapter?.itemCount == 2 }
        val typed = listOf(R.id.first_name_input to "Casey", R.id.last_name_input to "Newman",
            R.id.dob_input to "04/12/1990", R.id.search_edit to "Acme Health", R.id.last_input to "99999")
        type(*typed.toTypedArray())
        // Reused after the first search and again after Back; each time it checks that continue is
        // enabled, taps it, and expects the no_match_found text.
        val noMatch = {
            ShadowLooper.idleMainLooper()
            assertEquals(true, view(R.id.continue_button).isEnabled)
            tap(R.id.continue_button)
            reach(R.id.unable_to_register_fragment)
            assertEquals(login.getString(R.string.no_match_found), text(R.id.tv_unable_to_register))
        }
        noMatch()
        // Back shows each field as typed (the employer field not the ZIP code)
        tap(R.id.bt_secondary_action)
        reach(R.id.sign_up_employee_fragment)
        ShadowLooper.idleMainLooper()
        // All five fields come back exactly as they were typed.
        assertEquals(typed.map { it.second }, typed.map { text(it.first) })
        noMatch()
        // OK, and a new search starts empty
        tap(R.id.bt_action)
        reach(R.id.sign_up_fragment)
        identify("EMP100", "EE9999", "62701", R.id.sign_up_employee_fragment)
        ShadowLooper.idleMainLooper()
        // After OK, a new search shows all five fields empty.
        assertEquals(List(typed.size) { "" }, typed.map { text(it.first) })
    }

    @Test
    fun withoutContactsOrWhenCancelledTheEmployeeCannotRegisterAndAWrongCodeIsRefused() {
        // This record leads straight to the screen that refuses registration, without any
        // verification step.
        identify("EMP200", "EE3001", "62565", R.id.unable_to_register_fragment)
        tap(R.id.bt_action)
        reach(R.id.sign_up_fragment)

        identify("EMP100", "EE2001", "62701", R.id.sign_up_verification_fragment)
        // Cancelling on the verification step also ends on the refusal screen.
        tap(R.id.cancel_button)
        reach(R.id.unable_to_register_fragment)
        tap(R.id.bt_action)
        reach(R.id.sign_up_fragment)

        identify("EMP100", "EE2001", "62701", R.id.sign_up_verification_fragment)
        // Choosing the phone option sends the code to 5550001111, as the outbox check confirms.
        tap(R.id.phone_option_1)
        tap(R.id.send_code_button)
        reach(R.id.sign_up_verification_confirmation_fragment)
        assertEquals("5550001111", server.state.outbox.last().to())
        // Types a code certain to differ from the one sent: "000000", unless that is the sent
        // code, in which case "111111".
        type(R.id.code_input to ("000000".takeIf { it != server.state.outbox.last().code() } ?: "111111"))
        tap(R.id.confirm_button)
        // The server's "Invalid code" message is shown in a dialog, which refused() reads and
        // removes.
        assertEquals("Invalid code", refused())
        // A new code: the one typed is cleared.
        tap(R.id.resend_button)
        // A second outbox entry shows the resend reached the server.
        waitFor { answered() && server.state.outbox.size == 2 }
        assertEquals("", text(R.id.code_input))
    }
}
