/*
 * Extends AccountDetailFragment for its account argument and view model, but inflates its own
 * layout instead of the card. The view observes two streams of the view model. Investments rebuild
 * one text row per holding, with a message when there are none. Launcher URLs open in a viewing
 * activity. Errors from both streams go to the activity's handleError.
 */
package account.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.databinding.FragmentAccountInvestmentsBinding
import com.telnodor.fismobile.R
import util.requireBaseActivity

/** The INVESTMENTS page of an HSA: its holdings, highest market value first, and the Devenir sign-on. */
class AccountInvestmentsFragment : AccountDetailFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAccountInvestmentsBinding.inflate(inflater, container, false)
        // The button delegates to FragmentClickHandler with kind 3.
        binding.devenirButton.setOnClickListener(FragmentClickHandler(this, 3))
        accountViewModel.investments.observe(viewLifecycleOwner, onSuccess = { investments ->
            binding.investmentsList.removeAllViews()
            investments.forEach {
                // Rows are added in the order the view model delivers them; each update clears the
                // old rows first.
                binding.investmentsList.addView(TextView(context).apply {
                    text = getString(R.string.accounts_investment_row, it.name, AccountDetailFragment.formatBalance(it.marketValue))
                })
            }
            binding.emptyText.visibility = if (investments.isEmpty()) View.VISIBLE else View.GONE
        }, onError = { requireBaseActivity().handleError(it) })
        // An empty URL is ignored; any other one is parsed and handed to ACTION_VIEW.
        accountViewModel.launcher.observe(viewLifecycleOwner, onSuccess = { url ->
            if (url.isNotEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }, onError = { requireBaseActivity().handleError(it) })
        return binding.root
    }
}
