package com.telnodor.fismobile.fragment.messages

import androidx.navigation.NavController
import com.telnodor.fismobile.R

/** Opens the screen that edits (deletes) the alert mobile number. */
object MessageEditMobileFragment {
    fun navigate(navController: NavController) = navController.navigate(R.id.message_settings_edit_mobile_number_fragment)
}

/** Opens the screen that adds an alert mobile number. */
object MessageAddMobileFragment {
    fun navigate(navController: NavController) = navController.navigate(R.id.message_settings_add_mobile_number_fragment)
}
