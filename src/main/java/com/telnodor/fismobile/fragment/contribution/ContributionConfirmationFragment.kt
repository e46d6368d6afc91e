/*
 * Inflates the confirmation screen. Its done button pops the back stack up to and including
 * make_contribution_graph, so every screen of the contribution flow goes in one step, along with
 * the view models scoped to that graph's entry.
 */
package com.telnodor.fismobile.fragment.contribution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentContributionConfirmationBinding
import com.telnodor.fismobile.R

/** The contribution is submitted; done leaves make_contribution_graph. */
class ContributionConfirmationFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentContributionConfirmationBinding.inflate(inflater, container, false)
        binding.doneButton.setOnClickListener { findNavController().popBackStack(R.id.make_contribution_graph, true) }
        return binding.root
    }
}
