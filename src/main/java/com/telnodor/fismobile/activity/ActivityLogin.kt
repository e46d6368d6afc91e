/*
 * Runs the login screen: on creation it deactivates three stored credential properties and loads
 * landing images. rememberUsernameAndLogin updates the saved-username list and may show a
 * ConfirmationDialog before calling launchMain. launchMain updates the rate-us history and the
 * SAVE_USER setting, then opens ActivityMain and finishes. Back presses from the system or from
 * clickTarget go to backPressListener when one is set.
 */
package com.telnodor.fismobile.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.core.content.edit
import app.clicks.BaseActivity
import com.telnodor.fismobile.R
import app.databinding.ActivityLoginBinding
import dialogs.ConfirmationDialog
import viewmodel.LoginViewModel
import navhost.NavigatorFactory
import navigation.NavigatorConfig
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.loading.CredentialStore
import app.loading.KeystoreHelper

class ActivityLogin: BaseActivity<ActivityLoginBinding>(R.layout.activity_login) {
    lateinit var landingImages: List<Drawable?>
    /**
     * When set, it replaces the default back action for both the system back button and
     * clickTarget, and receives this activity; the action added in createNavigatorConfig resets it
     * to null.
     */
    var backPressListener: ((ActivityLogin) -> Unit)? = null
    private val viewModel: LoginViewModel by lazy {
        getViewModel<LoginViewModel>()
    }
    val topLevelDestinations = listOf(
        R.id.landing_fragment,
        R.id.sign_in_fragment,
        R.id.unable_to_register_fragment,
        R.id.two_factor_unable_proceed_fragment
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.clickTarget?.setOnClickListener {
            if(backPressListener != null) {
                backPressListener!!.invoke(this)
            }else {
                onBackPressed()
            }
        }

        CredentialStore.userInfoProp.isActive = false
        CredentialStore.accessTokenProp.isActive = false
        CredentialStore.rsaKeyProp.isActive = false

        // Lists the landing asset folder, sorts it by name and decodes the first three files, so
        // c.png, a.png, d.png, b.png yield a, b, c; a missing folder or AssetManager gives an
        // empty list, and an entry is null if decoding fails.
        landingImages = this.assets?.let { assetManager ->
            assetManager
                .list("landing")
                .orEmpty()
                .asIterable()
                .sortedBy { it }
                .take(3)
                .map {
                    val drawable = assetManager.open("landing/$it").use { stream -> Drawable.createFromStream(stream, null) }
                    drawable
                }
        }.orEmpty()
    }

    override fun onBackPressed() {
       if(backPressListener != null) {
            backPressListener!!.invoke(this)
        }else {
            super.onBackPressed()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (grantResults.contains(PackageManager.PERMISSION_DENIED)) {
            val permission = permissions.first()
            // A denial goes to handlePermissionDeclined only below API 23 or when no rationale
            // would be shown; otherwise it falls through to the request-code dispatch below.
            if(Build.VERSION.SDK_INT < 23 || this.shouldShowRequestPermissionRationale(permission).not()){
                this.handlePermissionDeclined(requestCode)
                return
            }
        }
        when(requestCode) {
            801 -> launchMain()
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
    override fun configureStatusBar() {
        super.configureStatusBar()
        // This is set after the base configuration so it overrides any color the base class
        // applied.
        this.window.statusBarColor = Color.TRANSPARENT
    }
    override fun createNavigatorConfig(): NavigatorConfig {
        return NavigatorFactory.create(this, R.id.login_content_container).also { config ->
            config.addAction { backPressListener = null }
        }
    }

    fun rememberUsernameAndLogin(username: String?, saveUser: Boolean){
        if(saveUser){
            //append to the end of the list so its more recent
            val currentUsernames = CredentialStore.getSavedUsernames()
            // Removing before adding keeps each username once and moves it to the end: with [a,
            // b], saving a gives [b, a].
            currentUsernames.mIdList.remove(username)
            currentUsernames.mIdList.add(username)
            CredentialStore.saveUsernames(currentUsernames)
        }else if(CredentialStore.getSavedUserIds().contains(username)){
            CredentialStore.removeSavedUser(username!!)
        }

        // local auth needs available biometrics and a usable keystore
        val canUseLocalAuth = saveUser &&
            BiometricManager.from(this).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS &&
            Build.VERSION.SDK_INT >= 23 &&
            try {
                KeystoreHelper.getPrivateKeyCipher()
                true
            } catch (e: Exception) {
                false
            }

        // The dialog appears only when no user settings are stored for this username yet, and
        // confirming it runs launchMain; in every other case launchMain runs at once.
        if (canUseLocalAuth && CredentialStore.getUserSettings(username.orEmpty(), false) == null) {
            val dialog = ConfirmationDialog()
            dialog.onConfirmed = ::launchMain
            showDialog(dialog, true)
        } else {

            launchMain()
        }
    }
    fun launchMain() {
        //update app version specific history
        val rateUsHistory = CredentialStore.rateUsHistory
        // A stored APP_VERSION below 22106, including a missing one read as 0, wipes the rate-us
        // history and records 22111.
        if(rateUsHistory.getInt("APP_VERSION", DEFAULT_VALUE) < 22106){
            rateUsHistory.edit {
                clear()
                commit()
                putInt("APP_VERSION", 22111)
            }
        }

        //increase login count
        val loginCount = rateUsHistory.getInt("LOGIN_COUNT", DEFAULT_VALUE) + 1
        rateUsHistory.edit {
            putInt("LOGIN_COUNT", loginCount)
            apply()
        }

        val rememberUsername = viewModel.saveUser.get()
        CredentialStore.appSettings.edit {
            putBoolean("SAVE_USER", rememberUsername)
            apply()
        }

        val intent = Intent(this, ActivityMain::class.java)

        this.startActivity(intent)

        this.overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim)
        this.finish()
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
