package com.telnodor.fismobile.fragment.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.telnodor.fismobile.R
import util.navigate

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
            // Mirrors DispatchingClickListener kind 9: each menu action opens its graph.
            view.findViewById<View>(action.viewId).setOnClickListener {
                navigate(
                    when (action) {
                        ProfileAction.PERSONAL_INFORMATION -> R.id.profile_graph
                        ProfileAction.CARDS -> R.id.cards_graph
                        ProfileAction.COMMUNICATION_SETTINGS -> R.id.message_settings_graph
                        ProfileAction.LOGIN_SETTINGS -> R.id.app_settings_graph
                    }
                )
            }
        }
    }
}
