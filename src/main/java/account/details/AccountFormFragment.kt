package account.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import app.clicks.ViewClickListener
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.account.Account

/** An account's offer to add an HSA contribution bank account: the button opens the form (ViewClickListener kind 4). */
class AccountFormFragment : Fragment() {
    @Suppress("DEPRECATION")
    val account: Account by lazy { requireArguments().getParcelable<Account>("account")!! }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(requireContext()).apply {
            setText(R.string.hsa_contribution_account_add)
            setOnClickListener(ViewClickListener(4, this@AccountFormFragment))
        }
}
