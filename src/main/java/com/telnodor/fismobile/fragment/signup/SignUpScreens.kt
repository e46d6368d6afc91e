package com.telnodor.fismobile.fragment.signup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.signup.SignUpViewModel
import com.telnodor.fismobile.R
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** The sign-up state shared by the screens of the sign-up graph (scoped to its back-stack entry). */
fun Fragment.signUpViewModel(): SignUpViewModel =
    getViewModel(ownerProducer = { findNavController().getBackStackEntry(R.id.sign_up_graph) })
