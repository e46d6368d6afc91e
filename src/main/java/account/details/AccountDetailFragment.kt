package account.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.FragmentHomeAccountBinding
import com.telnodor.fismobile.repository.model.account.Account
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.HsaInvestmentsViewModel
import java.text.NumberFormat
import java.util.Locale

/**
 * One account card of the home pager: plan type, name and balance of the "account" argument. The
 * account's investments page extends it; its view model (made on first use) asks for the Devenir
 * sign-on (FragmentClickHandler kind 3).
 */
open class AccountDetailFragment : Fragment() {

    @Suppress("DEPRECATION")
    val account: Account by lazy { requireArguments().getParcelable<Account>("account")!! }
    val accountViewModel: HsaInvestmentsViewModel by viewModel { parametersOf(account) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentHomeAccountBinding.inflate(inflater, container, false)
        binding.typeText.text = account.type
        binding.nameText.text = account.name
        binding.balanceText.text = formatBalance(account.balance)
        return binding.root
    }

    companion object {
        @JvmField
        val initMarker = 0

        /** A balance in US dollars, e.g. 1520.5 as "$1,520.50". */
        fun formatBalance(balance: Double): String = NumberFormat.getCurrencyInstance(Locale.US).format(balance)
    }
}
