package com.telnodor.fismobile.fragment.accountactivity

import accountactivity.AccountActivityViewModel
import accountactivity.MarkAsPaidArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.requireBaseActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.FragmentMarkAsPaidBinding

/** The items chosen on the activity list to mark as paid, one line each, marking them paid, and the way back. */
class MarkAsPaidFragment : Fragment() {
    val args by lazy { MarkAsPaidArgs.fromBundle(requireArguments()) }
    private val viewModel: AccountActivityViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMarkAsPaidBinding.inflate(inflater, container, false)
        binding.itemsText.text = args.items.joinToString("\n") { it.description.orEmpty() }
        binding.backButton.setOnClickListener { MarkAsPaidBackAction(this).invoke(0) }
        // Marked paid on the server, the items show paid on the activity list gone back to.
        binding.markAsPaidButton.setOnClickListener { viewModel.markAsPaid(args.items) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.markAsPaidRequest.observe(viewLifecycleOwner, { MarkAsPaidBackAction(this).invoke(0) },
            requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner) { requireBaseActivity().showError(it, null) }
    }
}
