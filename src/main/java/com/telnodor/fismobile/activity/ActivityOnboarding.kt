/*
 * Hosts the onboarding navigation: back pops the navigator and closes the activity once it can go
 * no further, and startOnboardingFlow starts the view model's onboarding run.
 */
package com.telnodor.fismobile.activity

import android.os.Bundle
import app.clicks.BaseActivity
import com.telnodor.fismobile.R
import app.databinding.ActivityOnboardingBinding
import navhost.NavigatorFactory
import navigation.NavigatorConfig
import onboarding.OnboardingViewModel
import androidx.lifecycle.viewModelScope
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ActivityOnboarding : BaseActivity<ActivityOnboardingBinding>(R.layout.activity_onboarding) {
    /**
     * Resolved through Koin on first access, so the view model is created only when
     * startOnboardingFlow first runs.
     */
    private val viewModel: OnboardingViewModel by lazy {
        getViewModel<OnboardingViewModel>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.clickTarget?.setOnClickListener {
            onBackPressed()
        }
    }

    fun startOnboardingFlow() {
        val value = viewModel
        // runOnboarding runs through the view model's flowRunner, in the viewModelScope of that view
        // model.
        value.flowRunner.loadInScope(value.viewModelScope) {
            value.runOnboarding()
        }
    }

    override fun createNavigatorConfig(): NavigatorConfig {
        return NavigatorFactory.create(this, R.id.onboarding_content_container).also { config ->
            config.addAction { finish() }
        }
    }

    override fun onBackPressed() {
        // The activity finishes only when navigateBack reports it did not navigate; clickTarget
        // takes this same path.
        if(navigator().navigateBack().not()){
            finish()
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
