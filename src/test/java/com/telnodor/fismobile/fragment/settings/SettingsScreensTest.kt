package com.telnodor.fismobile.fragment.settings

import android.app.Activity
import android.app.Application
import android.hardware.biometrics.BiometricManager
import android.os.Bundle
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import app.loading.CredentialStore
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.repository.model.InternalCredentials
import com.telnodor.fismobile.repository.model.SavedUsernames
import com.telnodor.fismobile.repository.model.user.UserInfo
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowLooper
import standin.AndroidKeyStoreProvider

/** ST-3 / ST-4: the settings screens of the signed-in user "b". */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun keystore() = AndroidKeyStoreProvider.install()

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Opens [screen] of the settings graph in the main screen; screens not yet in the app show empty. */
    private fun open(screen: Int): ActivityMain {
        val user = UserInfo("b", "T1", "E1", "P1", "")
        GlobalContext.get().get<BaseAuthenticationProvider>().userInfo = user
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
        main.navigate(screen)
        ShadowLooper.idleMainLooper()
        return main
    }

    @Test
    fun clearingTheUsernameForgetsIt() {
        CredentialStore.saveUsernames(SavedUsernames(linkedSetOf("a", "b")))
        val main = open(R.id.clear_username_fragment)
        main.findViewById<android.view.View>(R.id.button).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("a"), CredentialStore.getSavedUserIds())
        assertEquals(R.id.settings_fragment, main.navigator().navController.currentDestination?.id)
    }

    @Test
    fun theSwitchShowsAndTurnsBiometricLogin() {
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        CredentialStore.saveCredentials(app, "b", InternalCredentials("Winter#2024"), true)
        CredentialStore.appSettings.edit().putBoolean("SAVE_USER", true).apply()
        val switch = open(R.id.clear_biometric_fragment).findViewById<CompoundButton>(R.id.use_biometric_switch)
        assertTrue(switch.isShown && switch.isChecked)
        switch.performClick()
        assertFalse(CredentialStore.getUserSettings("b", false)!!.useBiometric)
    }

    @Test
    fun withoutSaveUserTheSwitchStaysHidden() {
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        CredentialStore.saveCredentials(app, "b", InternalCredentials("Winter#2024"), true)
        CredentialStore.appSettings.edit().putBoolean("SAVE_USER", false).apply()
        assertFalse(open(R.id.clear_biometric_fragment).findViewById<CompoundButton>(R.id.use_biometric_switch).isShown)
    }
}
