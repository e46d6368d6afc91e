package util

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.telnodor.fismobile.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import viewmodel.LoginViewModel
import viewmodel.SignInTask

/** Goes back to the sign-in screen of the login flow, which then signs in ([SignInJump.signIn]). */
fun Fragment.navigateJumpHome() = SignInJump(this)

class SignInJump(private val fragment: Fragment) {
    /** Signs in with these credentials; the sign-in screen hands the user over to the main screen. */
    fun signIn(username: String, password: String?) {
        val viewModel = fragment.getViewModel<LoginViewModel>(ownerProducer = { fragment.requireActivity() as ViewModelStoreOwner })
        viewModel.username.set(username)
        viewModel.password.set(password)
        val navController = fragment.findNavController()
        if (!navController.popBackStack(R.id.sign_in_fragment, false)) navController.navigate(R.id.sign_in_fragment)
        viewModel.loginState.launch(viewModel.viewModelScope, SignInTask(viewModel, null))
    }
}
