package com.telnodor.fismobile.fragment.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.telnodor.fismobile.R
import app.click.handlers.DispatchingClickListener

/** The profile home menu: personal information, cards, communication and login settings. */
class Profile2Fragment : Fragment(R.layout.profile2_fragment) {

    enum class ProfileAction(val viewId: Int) {
        PERSONAL_INFORMATION(R.id.profile_personal_information),
        CARDS(R.id.profile_cards),
        COMMUNICATION_SETTINGS(R.id.profile_communication_settings),
        LOGIN_SETTINGS(R.id.profile_login_settings),
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ProfileAction.values().forEach { action ->
            // DispatchingClickListener kind 9: each menu action opens its graph.
            view.findViewById<View>(action.viewId).setOnClickListener(DispatchingClickListener(9, this, action))
        }
    }
}
