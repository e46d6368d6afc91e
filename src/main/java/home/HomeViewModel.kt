package home

import androidx.lifecycle.ViewModel

/** The home screen's data of the signed-in employee. */
class HomeViewModel : ViewModel() {
    /**
     * Reloads the home data while the session is active. The employee request is made here once
     * the employee service exists.
     */
    fun load(isSessionActive: Boolean) {
    }
}
