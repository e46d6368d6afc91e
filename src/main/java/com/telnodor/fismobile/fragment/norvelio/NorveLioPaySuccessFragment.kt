/*
 * Shows the repayment success screen and hands its done button to a ClickDispatcher with this
 * fragment. Nothing else is kept, since the binding lives only inside onCreateView.
 */
package com.telnodor.fismobile.fragment.norvelio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.click.handlers.ClickDispatcher
import app.databinding.FragmentNorveLioPaySuccessBinding

/** The repayment was submitted; done goes home. */
class NorveLioPaySuccessFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNorveLioPaySuccessBinding.inflate(inflater, container, false)
        binding.doneButton.setOnClickListener(ClickDispatcher(14, this))
        return binding.root
    }
}
