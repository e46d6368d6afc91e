package com.telnodor.fismobile.fragment.settings

import ua.AccountViewModelTest
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import app.profile.viewmodel.TwoFaViewModel
import app.repository.provider.LoginProvider
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.repository.model.common.AnalyzeParams
import com.telnodor.fismobile.repository.model.user.TwoFaAction
import di.API_URL_PROPERTY
import dialog.AlertDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standin.AndroidKeyStoreProvider
import standin.BenefitsServer

/** ST-2: the signed-in user changes the password from settings (security questions, then a code by SMS). */
@RunWith(RobolectricTestRunner::class)
class SettingsChangePasswordTest {
    private lateinit var server: BenefitsServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = BenefitsServer.start(0)
        System.setProperty(API_URL_PROPERTY, server.url())
        AndroidKeyStoreProvider.install()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun ActivityMain.await(done: () -> Boolean): String? {
        repeat(1500) {
            ShadowLooper.idleMainLooper()
            val dialog = supportFragmentManager.findFragmentByTag("AlertDialogFragment") as AlertDialogFragment?
            if (dialog != null) return dialog.requireArguments().getString("message").also { supportFragmentManager.beginTransaction().remove(dialog).commitNow() }
            if (done()) return null
            Thread.sleep(20)
        }
        return "timed out"
    }

    private fun ActivityMain.at(id: Int) = navigator().navController.currentDestination?.id == id
    private fun ActivityMain.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun ActivityMain.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun questionsThenACodeByTextMessageChangeThePassword() {
        val provider = GlobalContext.get().get<LoginProvider>()
        val user = runBlocking {
            provider.analyze("mtester", AnalyzeParams("LOGIN", null, null, null))
            provider.signIn("mtester", "Winter#2024")
        }
        // The settings menu itself (SettingsFragment) is not in the app yet: it shows empty.
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPreCreated(activity: Activity, state: Bundle?) {
                (activity as FragmentActivity).supportFragmentManager.fragmentFactory = object : FragmentFactory() {
                    override fun instantiate(loader: ClassLoader, name: String) =
                        runCatching { super.instantiate(loader, name) }.getOrElse { Fragment() }
                }
            }
            override fun onActivityCreated(activity: Activity, state: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        main.navigate(R.id.app_settings_graph)
        val viewModel = main.getViewModel<TwoFaViewModel>()
        var action: TwoFaAction? = null
        viewModel.getActionRequest().observe(main, onResponse = { action = it })
        viewModel.startChangePassword(user.employeeId, R.id.settings_change_password_fragment)
        main.await { action != null }
        assertEquals(TwoFaAction.NONE, action)

        // NONE: the security questions come first (as SettingsFragment opens them).
        main.navigate(R.id.settings_challenge_fragment)
        main.await { main.findViewById<android.widget.TextView>(R.id.second_question_text)?.text?.isNotEmpty() == true }
        main.type(R.id.first_answer_input, "Beetle")
        main.type(R.id.second_answer_input, "Dune")
        main.click(R.id.submit_button)
        assertEquals(null, main.await { main.at(R.id.two_fa_select_code_delivery_fragment) })

        main.click(R.id.sms_option)
        ShadowLooper.idleMainLooper()
        main.click(R.id.send_code_button)
        main.await { server.state.outbox.isNotEmpty() && AccountViewModelTest.answered() }
        assertEquals("5559876543", server.state.outbox.last().to())
        main.type(R.id.code_input, server.state.outbox.last().code())
        main.click(R.id.confirm_button)
        assertEquals(null, main.await { main.at(R.id.settings_change_password_fragment) })
        main.type(R.id.new_password_input, "Spring#2025")
        main.type(R.id.confirm_password_input, "Spring#2025")
        main.click(R.id.submit_button)
        assertEquals(null, main.await { main.at(R.id.settings_fragment) })
        runBlocking { provider.signIn("mtester", "Spring#2025") }
    }
}
