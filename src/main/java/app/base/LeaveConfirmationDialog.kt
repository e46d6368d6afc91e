package app.base

import androidx.fragment.app.DialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import viewmodel.ActivityViewModel

/** Asks before leaving a screen; leaving (ClickListener kind 19) goes back through the activity's view model. */
class LeaveConfirmationDialog : DialogFragment() {
    val mainViewModelLazy = sharedViewModel<ActivityViewModel>()
}
