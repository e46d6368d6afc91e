package app.base

import androidx.lifecycle.ViewModel

/** Base of the profile view models: the states their actions report through. */
abstract class ProfileBaseViewModel : ViewModel() {
    fun <T> createState() = ProfileState<T>()

    /** The state of an action that gives no value. */
    fun createActionState() = ProfileState<Unit>()
}
