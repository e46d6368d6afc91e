package com.telnodor.fismobile.fragment.accountactivity

import accountactivity.MarkAsPaidArgs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.FragmentMarkAsPaidBinding

/** The items chosen on the activity list to mark as paid, one line each, and the way back. */
class MarkAsPaidFragment : Fragment() {
    val args by lazy { MarkAsPaidArgs.fromBundle(requireArguments()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMarkAsPaidBinding.inflate(inflater, container, false)
        binding.itemsText.text = args.items.joinToString("\n") { it.description.orEmpty() }
        binding.backButton.setOnClickListener { MarkAsPaidBackAction(this).invoke(0) }
        return binding.root
    }
}
