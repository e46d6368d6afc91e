package viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

/** The sign-in form shared by the login screens. */
class LoginViewModel : ViewModel() {
    val username = ObservableField<String>()
    val password = ObservableField<String>()
    val saveUser = ObservableBoolean()
}
