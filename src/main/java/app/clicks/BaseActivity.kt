package app.clicks

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import navigation.NavigatorConfig

/**
 * Base of the app's activities: inflates the layout's binding, sets up the status bar and the
 * activity's navigator.
 */
abstract class BaseActivity<B : ViewDataBinding>(@LayoutRes private val layoutId: Int) : AppCompatActivity() {
    var binding: B? = null
    private var navigatorConfig: NavigatorConfig? = null

    val navController: NavController
        get() = provideNavController()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureStatusBar()
        binding = DataBindingUtil.setContentView(this, layoutId)
        setupNavigation()
    }

    open fun configureStatusBar() {}

    /** Activities override this or [provideNavController]. */
    open fun createNavigatorConfig(): NavigatorConfig = NavigatorConfig(provideNavController())

    fun navigator(): NavigatorConfig =
        navigatorConfig ?: createNavigatorConfig().also { navigatorConfig = it }

    open fun provideNavController(): NavController = navigator().navController

    open fun setupNavigation() {}

    fun showDialog(dialog: DialogFragment, cancelable: Boolean) {
        dialog.isCancelable = cancelable
        dialog.show(supportFragmentManager, dialog.javaClass.simpleName)
    }

    /** A permission the user declined for good: the request is dropped. */
    open fun handlePermissionDeclined(requestCode: Int) {}
}
