/*
 * Shows the login problems screen from its data-binding layout and wires its back button to pop
 * the navigation back stack.
 */
package com.telnodor.fismobile.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telnodor.fismobile.R
import app.databinding.FragmentLoginProblemsBinding as LoginProblemsBinding

class LoginProblemsFragment : Fragment() {

  private var binding: LoginProblemsBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflated with a null parent, so the root's XML layout params are not resolved against any
    // container.
    val binding: LoginProblemsBinding = DataBindingUtil.inflate(
      inflater,
      R.layout.fragment_login_problems,
      null,
      false
    )
    // Kept in the property so onViewCreated can reach the back button.
    this.binding = binding
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding?.backButton?.setOnClickListener { findNavController().popBackStack() }
  }

  companion object {
    const val DEFAULT_MODE = 0
    private const val INITIAL_PAGE = 0
  }
}
