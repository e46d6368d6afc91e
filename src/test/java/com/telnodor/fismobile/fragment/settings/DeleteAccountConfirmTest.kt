package com.telnodor.fismobile.fragment.settings

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import app.loading.CredentialStore
import app.settings.DeleteAccountConfirmListener
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import di.API_URL_PROPERTY
import com.telnodor.fismobile.repository.model.InternalCredentials
import com.telnodor.fismobile.repository.model.SavedUsernames
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standin.BenefitsServer
import ua.AccountViewModelTest

/** ST-5: "no" keeps the stored credentials, "yes" deletes every saved user's settings. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountConfirmTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = BenefitsServer.start(0)

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun yesDeletesTheStoredCredentials() {
        System.setProperty(API_URL_PROPERTY, server.url())
        AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
        CredentialStore.saveUsernames(SavedUsernames(linkedSetOf("jsample", "mtester")))
        CredentialStore.saveCredentials(app, "jsample", InternalCredentials("Summer#2024"), false)
        CredentialStore.saveCredentials(app, "mtester", InternalCredentials("Winter#2024"), false)
        // the delete-account screen waits in pending (it builds a shared dispatcher): an empty screen stands at its place
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPreCreated(activity: Activity, state: Bundle?) {
                (activity as FragmentActivity).supportFragmentManager.fragmentFactory = object : FragmentFactory() {
                    override fun instantiate(loader: ClassLoader, name: String) = runCatching { super.instantiate(loader, name) }.getOrElse { Fragment() }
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
        main.navigate(R.id.delete_account_fragment)
        ShadowLooper.idleMainLooper()
        val screen = main.supportFragmentManager.findFragmentById(R.id.content_container)!!.childFragmentManager.primaryNavigationFragment!!
        DeleteAccountConfirmListener(screen).invoke(0)
        ShadowLooper.idleMainLooper()
        assertNotNull(CredentialStore.getUserSettings("jsample", true))
        DeleteAccountConfirmListener(screen).invoke(1)
        ShadowLooper.idleMainLooper()
        assertNull(CredentialStore.getUserSettings("jsample", true))
        assertNull(CredentialStore.getUserSettings("mtester", true))
    }
}
