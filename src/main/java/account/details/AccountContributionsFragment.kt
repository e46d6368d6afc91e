/*
 * Lists this year's contributions to the account passed in the arguments, with a button that logs
 * an analytics event and opens the contribution flow for the same account. When the view is
 * created, an observer is attached to the contributions request and a load is started with the
 * signed-in user's ids. Each delivered list rebuilds every row from scratch.
 */
package account.details

import analytics.AnalyticsEvent2
import analytics.AnalyticsReporter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.contribution.MakeContributionArgs
import app.databinding.FragmentAccountContributionsBinding
import app.databinding.PendingContributionBinding
import app.loading.LoadableRequest
import app.money.formatAsDollars
import app.repository.provider.ContributionsProvider
import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.api.model.ApiContribution
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.account.Account
import org.koin.android.ext.android.inject
import org.threeten.bp.LocalDate
import util.DateFormats
import util.requireBaseActivity

/** The CONTRIBUTIONS page of an HSA's menu: this tax year's contributions to the account, and make_contribution_graph to make one. */
class AccountContributionsFragment : Fragment() {
    /**
     * Read from the arguments under "account" on first access; the !! makes a missing argument
     * fail right there.
     */
    val account: Account by lazy { requireArguments().getParcelable<Account>("account")!! }
    private val contributionsProvider: ContributionsProvider by inject()
    private val session: BaseAuthenticationProvider by inject()
    /**
     * Lives as long as the fragment instance, not the view, so a recreated view observes the same
     * request again.
     */
    private val contributions = LoadableRequest<List<ApiContribution>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAccountContributionsBinding.inflate(inflater, container, false)
        // As app/clicks/ClickListener kind 4 does from the account details.
        binding.makeContributionButton.setOnClickListener {
            AnalyticsReporter.logDefault(requireBaseActivity().analytics, AnalyticsEvent2.MAKE_CONTRIBUTION)
            findNavController().navigate(R.id.make_contribution_graph, MakeContributionArgs(account).toBundle())
        }
        contributions.data.observe(viewLifecycleOwner) { made ->
            // each load lists them all again, and the list kept from the last visit comes first
            binding.contributionsContainer.removeAllViews()
            // The request is made per user and year, not per account, so only rows whose FlexKey
            // equals this account's flexKey are kept; if none match, the container stays empty.
            made.filter { it.FlexKey == account.flexKey }.forEach {
                PendingContributionBinding.inflate(inflater, binding.contributionsContainer, true).run {
                    // LocalDate.parse accepts only the ISO year-month-day form; any other Date
                    // text throws inside the observer.
                    dateText.text = LocalDate.parse(it.Date).format(DateFormats.DISPLAY_FORMATTER)
                    amountText.text = it.Amount.formatAsDollars()
                }
            }
        }
        // The user is read once per view creation, and its three ids key the request.
        val user = session.requireUserInfo()
        contributions.load(viewLifecycleOwner.lifecycleScope) {
            // The year comes from the device clock in its default zone and is widened to Long for
            // the provider.
            contributionsProvider.contributions(user.tpaId, user.employerId, user.employeeId, LocalDate.now().year.toLong())
        }
        return binding.root
    }
}
