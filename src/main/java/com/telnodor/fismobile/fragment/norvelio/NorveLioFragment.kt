package com.telnodor.fismobile.fragment.norvelio

import account.details.FragmentClickHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import app.databinding.FragmentNorveLioBinding
import app.util.displayName
import com.telnodor.fismobile.R
import kotlinx.coroutines.coroutineScope
import norvelio.LoadPayFormDataCoroutine
import norvelio.NorveLioViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import util.navigate
import util.requireBaseActivity
import java.text.NumberFormat
import java.util.Locale

/** Online repayment: the balance due, the default bank account and the way to the pay screen. */
class NorveLioFragment : Fragment() {
    private var binding: FragmentNorveLioBinding? = null

    /** The activity's view model, which holds the balance due the home screen loaded. */
    val viewModelLazy = lazy { getViewModel<NorveLioViewModel>(ownerProducer = { activity as ViewModelStoreOwner }) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNorveLioBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = viewModelLazy.value
        val binding = binding!!
        binding.balanceText.text = getString(R.string.online_repayment_balance, formatAmount(vm.balanceDue))
        binding.payButton.setOnClickListener(FragmentClickHandler(this, 16))
        // ClickListener kind 20: bank information is added in the profile.
        binding.addBankButton.setOnClickListener { navigate(R.id.profile_graph) }
        binding.addBankButton.visibility = View.GONE
        vm.payFormData.observe(viewLifecycleOwner, { result ->
            binding.avoidOverpaymentText.text = result.avoidOverpaymentText.orEmpty()
            binding.bankAccountText.text = result.bankAccount?.displayName(requireContext()).orEmpty()
            binding.addBankButton.visibility = if (result.bankAccount == null) View.VISIBLE else View.GONE
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner) {
            requireBaseActivity().showError(it, null)
        }
        vm.payFormData.load(vm.viewModelScope) {
            coroutineScope { with(LoadPayFormDataCoroutine(vm)) { invoke(vm.session.requireUserInfo()) } }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        fun formatAmount(amount: Double): String = NumberFormat.getCurrencyInstance(Locale.US).format(amount)
    }
}
