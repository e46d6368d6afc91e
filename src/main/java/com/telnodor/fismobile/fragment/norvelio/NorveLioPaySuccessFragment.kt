package com.telnodor.fismobile.fragment.norvelio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.FragmentNorveLioPaySuccessBinding
import com.telnodor.fismobile.R
import util.navigate

/** The repayment was submitted; done goes home. */
class NorveLioPaySuccessFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNorveLioPaySuccessBinding.inflate(inflater, container, false)
        // ClickDispatcher kind 14.
        binding.doneButton.setOnClickListener { navigate(R.id.home_fragment) }
        return binding.root
    }
}
