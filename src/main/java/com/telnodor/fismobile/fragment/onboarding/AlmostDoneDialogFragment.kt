/*
 * Shows the final onboarding screen, binding the activity-shared OnboardingViewModel into a
 * data-binding layout and reporting the AlmostDone step once the view is created. The skip and
 * next buttons each finish the host activity directly. The completion observer shows a spinner
 * while loading, finishes the host once loaded and logs any ApiException. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.telnodor.fismobile.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import base.BaseFragment
import com.telnodor.fismobile.R
import com.telnodor.fismobile.api.exception.ApiException
import common.baseActivity
import common.hostActivity
import app.databinding.FragmentOnboardingAlmostDoneBinding
import logging.requireMessage
import onboarding.OnboardingStep
import onboarding.OnboardingViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import util.navigateBack

class AlmostDoneDialogFragment : BaseFragment() {
    /**
     * Koin's sharedViewModel scopes this to the host activity, so every onboarding fragment that
     * uses it sees the same instance.
     */
    val viewModel: OnboardingViewModel by sharedViewModel()
    private var binding: FragmentOnboardingAlmostDoneBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val binding =
            DataBindingUtil.inflate<FragmentOnboardingAlmostDoneBinding>(
                inflater,
                R.layout.fragment_onboarding_almost_done,
                container,
                false
            )
        binding.viewModel = viewModel
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so that no view references outlive the destroyed view.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.start(OnboardingStep.AlmostDone, hostActivity)
        // Both buttons finish the host activity here without reporting anything to the view model.
        binding?.skipButton?.run {
            setVisible(true)
            setOnClickListener {
                skipButton()
            }
        }
        binding?.nextButton?.setOnClickListener(::onNextClickHandler)
        viewModel.completion.observe(viewLifecycleOwner,
            onLoading = baseActivity::showSpinner,
            onLoaded = {
                // the base activity is looked up before the host is finished
                baseActivity
                hostActivity.finish()
            },
            onError = { e: ApiException ->
                requireMessage("Error during completing onboarding: $e")
            })
    }

    private fun onNextClickHandler(v: View) {
        hostActivity.finish()
    }

    private fun skipButton() {
        hostActivity.finish()
    }

    /** Closes this step's screen. */
    fun dismiss() = navigateBack()
}
