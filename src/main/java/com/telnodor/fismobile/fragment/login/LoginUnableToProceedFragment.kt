/*
 * Reuses the unable-to-register screen for sign-in and changes only where back leads.
 */
package com.telnodor.fismobile.fragment.login

import com.telnodor.fismobile.R
import app.typesystem.TransportUtils
import app.registration.UnableToRegisterFragment2

class LoginUnableToProceedFragment : UnableToRegisterFragment2() {

  override fun navigateBack() {
    // Pops back to the sign-in destination, keeping it on the stack since inclusive is false.
    TransportUtils.findNavController(this).popBackStack(R.id.sign_in_fragment, false)
  }
}
