package base

import androidx.lifecycle.MutableLiveData

/** A value of a profile view model that its screen shows and sets. */
class ProfileValue<T> : MutableLiveData<T>()
