package app.clicks

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import app.communications.NotificationFragment

/** Hands [value] to the observers of an event. */
fun <T> MutableLiveData<T>.publish(value: T) = setValue(value)

/** Closes the dialog ([DialogFragment]'s dismissInternal); [allowStateLoss] after the state is saved. */
fun DialogFragment.closeDialog(allowStateLoss: Boolean, fromOnDismiss: Boolean) =
    if (allowStateLoss) dismissAllowingStateLoss() else dismiss()

/** Closes a messages screen shown as a dialog (ViewClickListener kind 13). */
fun NotificationFragment.dismiss() = (this as DialogFragment).dismiss()
