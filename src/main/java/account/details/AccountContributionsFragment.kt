package account.details

import analytics.AnalyticsEvent2
import analytics.AnalyticsReporter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.contribution.MakeContributionArgs
import app.databinding.FragmentAccountContributionsBinding
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.account.Account
import util.requireBaseActivity

/** The CONTRIBUTIONS page of an HSA's menu: it opens make_contribution_graph for the account. */
class AccountContributionsFragment : Fragment() {
    val account: Account by lazy { requireArguments().getParcelable<Account>("account")!! }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAccountContributionsBinding.inflate(inflater, container, false)
        // As app/clicks/ClickListener kind 4 does from the account details.
        binding.makeContributionButton.setOnClickListener {
            AnalyticsReporter.logDefault(requireBaseActivity().analytics, AnalyticsEvent2.MAKE_CONTRIBUTION)
            findNavController().navigate(R.id.make_contribution_graph, MakeContributionArgs(account).toBundle())
        }
        return binding.root
    }
}
