package com.telnodor.fismobile.fragment.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.contact.EmployeeContactViewModel
import app.databinding.FragmentContactUsBinding
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Who to contact about the benefits plan: name, phone and e-mail of the employer's contact. */
class ContactUsFragment : Fragment() {
    private val viewModel by viewModel<EmployeeContactViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentContactUsBinding.inflate(inflater, container, false)
        viewModel.contact.observe(viewLifecycleOwner, Observer { contact ->
            binding.nameText.text = contact.name.orEmpty()
            binding.phoneText.text = contact.phone.orEmpty()
            binding.emailText.text = contact.email.orEmpty()
        })
        return binding.root
    }
}
