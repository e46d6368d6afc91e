/*
 * Shows why registration cannot continue, hides the navigation bars while it is visible, and
 * offers back navigation. The message comes from the arguments, and the title is hidden only when
 * the caller asks for it. The lifecycle overrides are final, so navigateBack is the only behaviour
 * a subclass can change.
 */
package app.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import app.click.handlers.DispatchingClickListener
import app.databinding.FragmentRegisterUnableToRegisterBinding
import util.requireBaseActivity as getBaseActivity
import util.navigateBack as popBackStack
import app.utils.formatToInternationalPhone
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import java.util.concurrent.CopyOnWriteArrayList

open class UnableToRegisterFragment2 : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    var binding: FragmentRegisterUnableToRegisterBinding? = null

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentRegisterUnableToRegisterBinding
            .inflate(inflater)
            .also { binding = it }
            .root
    }

    final override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    final override fun onResume() {
        super.onResume()
        (getBaseActivity() as? ActivityMain)?.updateNavVisibility(false, false)
    }

    /**
     * Restores the nav bars that onResume hid, before the fragment stops being active.
     */
    final override fun onPause() {
        (getBaseActivity() as? ActivityMain)?.updateNavVisibility(true, true)
        super.onPause()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val actionsPostViewInflate = CopyOnWriteArrayList<() -> Unit>()

        binding?.apply {
            progressBar.isVisible = false
            // A MESSAGE_KEY argument is formatted as an international phone number; without one,
            // the default message string is shown.
            tvUnableToRegister.text =
                arguments?.getString("MESSAGE_KEY")?.let { it.formatToInternationalPhone() }
                    ?: getString(R.string.unable_proceed_default_message)

            // The title is shown unless the caller explicitly hides it
            title.isVisible = arguments?.getBoolean("TITLE_KEY", true) ?: true

            // The primary button goes through the open navigateBack, so a subclass can change
            // where it leads.
            btAction.setOnClickListener {
                navigateBack()
            }

            // The secondary button always pops the nav controller directly, whatever navigateBack
            // does.
            btSecondaryAction.setOnClickListener {
                Navigation.findNavController(view).popBackStack()
            }

            phoneNumberText.setOnClickListener(DispatchingClickListener(4, this@UnableToRegisterFragment2, phoneNumberText))
        }
    }

    open fun navigateBack() {
        popBackStack()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    enum class ExitAction {
        FORCE_LOGOUT, CLOSE_FRAGMENT
    }
}
