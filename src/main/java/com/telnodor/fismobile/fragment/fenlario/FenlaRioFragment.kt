/*
 * Shows whether an HSA account gets high-yield or traditional interest and lets the user opt in to
 * high yield. viewModel.status is collected in the view's lifecycle scope and sets the status text
 * and the button's enabled state; refresh seeds it from the account argument. The opt-in click
 * runs updateFenlaRioDetails through statusFlow in the view model's scope, and on success the
 * statusFlow observer sets the status to true. loadPage shows a bundled asset in the web view, and
 * the supplement button goes to FragmentClickHandler.
 */
package com.telnodor.fismobile.fragment.fenlario

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import account.details.FragmentClickHandler
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.databinding.FragmentFenlaRioBinding
import app.fenlario.FenlaRioViewModel
import app.fenlario.updateFenlaRioDetails
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.account.Account
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.requireBaseActivity

/**
 * The HIGH_YIELD page of an HSA: whether it earns the high-yield (FenlaRio) or the traditional
 * interest, and the opt-in to high yield, with or without the account's reserves.
 */
class FenlaRioFragment : Fragment() {

    /**
     * Read once from the arguments under the key "account"; the !! throws if the argument is
     * absent, and the suppression covers the deprecated getParcelable overload.
     */
    @Suppress("DEPRECATION")
    val account: Account by lazy { requireArguments().getParcelable<Account>("account")!! }
    val viewModel: FenlaRioViewModel by viewModel()
    private var binding: FragmentFenlaRioBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentFenlaRioBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there is no binding, nothing is wired.
        val binding = binding ?: return
        // The collection stops with the view's lifecycle, so the captured binding is not used
        // after onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.status.collect { optedIn ->
                binding.statusText.setText(if (optedIn) R.string.high_yield_opted_in else R.string.traditional_opted_in)
                // Once the account is opted in, the button cannot be pressed again.
                binding.optInButton.isEnabled = !optedIn
            }
        }
        binding.optInButton.setOnClickListener {
            // The checkbox is read at click time, so the choice at the moment of tapping is what
            // gets sent.
            val includeReserves = binding.includeReservesCheck.isChecked
            // The request runs in viewModelScope rather than in the view's scope, and its result
            // comes back through the statusFlow observer below.
            viewModel.statusFlow.launch(viewModel.viewModelScope) {
                viewModel.updateFenlaRioDetails(viewModel.userInfo, account, includeReserves)
            }
        }
        binding.supplementButton.setOnClickListener(FragmentClickHandler(this, 10))
        viewModel.statusFlow.observe(viewLifecycleOwner, onSuccess = { viewModel.setStatus(true) },
            showLoading = { requireBaseActivity().showSpinner() }, hideLoading = { requireBaseActivity().hideSpinner() },
            onError = { it?.let { error -> requireBaseActivity().handleError(error) } })
        // The first value shown comes from the account argument, not from the server.
        refresh()
    }

    /** Shows the app's bundled page at [path] in the screen's web view. */
    fun loadPage(path: String) = binding?.supplementWebView?.loadUrl("file:///android_asset/$path")

    /** Shows the option the account has now. */
    fun refresh() = viewModel.setStatus(account.fenlaRioOptIn)

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
