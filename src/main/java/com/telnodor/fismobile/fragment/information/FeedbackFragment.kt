/*
 * Wires the send button to ViewClickListener and closes the screen with navigateBack when
 * viewModel.requestRunner reports success, showing the spinner meanwhile and errors through the
 * activity.
 */
package com.telnodor.fismobile.fragment.information

import app.clicks.ViewClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.FragmentFeedbackBinding
import app.feedback.FeedbackViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.navigateBack
import util.requireBaseActivity

/** The user writes feedback and sends it by e-mail; once sent, the screen closes. */
class FeedbackFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: FragmentFeedbackBinding? = null
    val viewModel by viewModel<FeedbackViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFeedbackBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing text is sent as an empty string.
        binding!!.sendButton.setOnClickListener(ViewClickListener(17, this))
        // This observer does not start a request; it only reacts to one, and success closes the
        // screen.
        viewModel.requestRunner.observe(viewLifecycleOwner, { navigateBack() },
            requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner) { requireBaseActivity().showError(it, null) }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
