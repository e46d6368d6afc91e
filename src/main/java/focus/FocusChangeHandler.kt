package focus

import android.view.View
import app.loading.FragmentNavigation
import com.telnodor.fismobile.fragment.signup.SignUpEmployeeFragment

/** Kind 1: the employer list of the employee search shows while its search field has the focus. */
class FocusChangeHandler(private val kind: Int, private val fragment: SignUpEmployeeFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (kind != 1) return
        val list = fragment.binding?.employeeList
        if (hasFocus) FragmentNavigation.show(list) else FragmentNavigation.hide(list)
    }
}
