package events

import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import com.telnodor.fismobile.fragment.signup.SignUpFragment

/** The checked-change handler a screen hands its binding. Kind 1: the sign-up consent box re-checks the continue button. */
class FragmentEventHandler(private val fragment: Fragment, private val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        if (kind == 1) (fragment as SignUpFragment).updateContinueButton()
    }
}
