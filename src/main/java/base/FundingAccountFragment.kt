/*
 * Gives settings screens one place to build their views: onViewCreated calls the subclass's
 * setupViews, while analytics and the activity-wide view model come lazily from Koin.
 */
package base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsReporter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import viewmodel.ActivityViewModel

/** Base of settings screens: [setupViews] runs once the view exists; read-only screens offer no changes. */
abstract class FundingAccountFragment : Fragment() {
    val analyticsReporter: AnalyticsReporter by inject()
    /**
     * Koin scopes this to the host activity, so sibling fragments of one activity share a single
     * instance.
     */
    val mainViewModel: ActivityViewModel by sharedViewModel()

    open val isReadOnly: Boolean get() = false

    abstract fun setupViews()

    fun getNavController(): NavController = findNavController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }
}
