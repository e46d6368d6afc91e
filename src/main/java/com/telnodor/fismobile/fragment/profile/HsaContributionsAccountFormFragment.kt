/*
 * Binds the account-type radio group and six text inputs to the view model's formState, then
 * enables or locks them from form.enabled. loadCommand fills the HSA account spinner and enabling
 * is applied again once it finishes, because the loaded data decides whether the form is editable.
 * Save checks every field, pairing each confirmation with the field it must match, puts the
 * messages on the inputs, and only with no errors and a selected account launches submitHsaAccount
 * through requestLauncher. Success of that request opens the validation screen. Loading runs only
 * on a first creation; a recreated view reuses the state the view model already holds.
 */
package com.telnodor.fismobile.fragment.profile

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.loading.ValidationGroup
import app.nav.AccountValidationFragmentArgs
import app.profile.viewmodel.HsaContributionsAccountFormViewModel
import app.profile.viewmodel.submitHsaAccount
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.account.Account
import com.telnodor.fismobile.repository.model.account.ExternalBankAccountInfo
import com.telnodor.fismobile.repository.model.profile.AccountType
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import profile.HsaContributionsAccountFormFragmentArgs
import util.navigate
import util.requireBaseActivity

/**
 * The HSA contribution bank account form: a new account is filled in and added, then the
 * participant is told to validate it; an existing one is shown locked.
 */
class HsaContributionsAccountFormFragment : Fragment(R.layout.fragment_hsa_contributions_account_form) {
    /**
     * Parsed once, on first use, which happens when the view model below is created.
     */
    private val args by lazy { HsaContributionsAccountFormFragmentArgs.fromBundle(arguments ?: Bundle()) }
    // The account a form opened from an account's screen picks (AccountFormAction's "account").
    val viewModel: HsaContributionsAccountFormViewModel by viewModel {
        // Both values go to the view model's constructor in this order: the args' existing
        // account, then the "account" parcelable, either of which may be null.
        parametersOf(args.existingAccount, arguments?.getParcelable<Account>("account"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val form = viewModel.formState
        val types = view.findViewById<RadioGroup>(R.id.account_type_group)
        // Any type other than SAVINGS, null included, checks the checking button.
        types.check(if (form.accountType.get() == AccountType.SAVINGS) R.id.account_type_savings else R.id.account_type_checking)
        types.setOnCheckedChangeListener { _, id -> form.accountType.set(if (id == R.id.account_type_savings) AccountType.SAVINGS else AccountType.CHECKING) }
        // The map is built with view ids as keys and then re-keyed to their EditTexts; the
        // nickname input is paired with form.validator, and the same map later carries the error
        // messages back to each input.
        val fields = mapOf(
            R.id.nickname_input to form.validator, R.id.bank_name_input to form.bankName,
            R.id.account_number_input to form.accountNumber, R.id.confirm_account_number_input to form.confirmAccountNumber,
            R.id.routing_number_input to form.routingNumber, R.id.confirm_routing_number_input to form.confirmRoutingNumber,
        ).mapKeys { view.findViewById<EditText>(it.key) }
        // Each input is bound to its field once per view creation.
        fields.forEach { (input, field) -> field.bind(input) }
        val save = view.findViewById<View>(R.id.save_button)
        // Reads form.enabled each time it runs, so running it again after a load applies the state
        // as loaded then; it covers the inputs, save and both radio buttons, but not the spinner.
        val enable = {
            val locked = fields.keys + listOf<View>(save, view.findViewById(R.id.account_type_checking), view.findViewById(R.id.account_type_savings))
            locked.forEach { it.isEnabled = form.enabled.get() }
        }
        // Applied now with whatever state the view model already holds, before any load has
        // finished.
        enable()

        val activity = requireBaseActivity()
        // On success, the spinner is rebuilt from the loaded accounts before the lock state is
        // applied again.
        viewModel.loadCommand.event.observeViewLifecycle(viewLifecycleOwner, {
            showAccounts(view.findViewById(R.id.hsa_account_spinner))
            enable()
        }, activity::showSpinner, activity::hideSpinner) { activity.showError(it, null) }
        viewModel.requestLauncher.observeViewLifecycle(viewLifecycleOwner, {
            // The dialog's answer leaves the validation screen and this form (popInclusive).
            navigate(R.id.fragment_account_validation, AccountValidationFragmentArgs(true, null).toBundle())
        }, activity::showSpinner, activity::hideSpinner) { activity.showError(it, null) }
        save.setOnClickListener { submit(fields) }
        // Only on a first creation; after a recreation the view model, which outlives the view,
        // keeps the data loaded earlier.
        if (savedInstanceState == null) viewModel.loadCommand.execute()
    }

    /** The HSA accounts to pick from, offered when there are several. */
    private fun showAccounts(spinner: Spinner) {
        val form = viewModel.formState
        val accounts = form.accounts.get().orEmpty()
        spinner.visibility = if (form.multipleAccountsAvailable.get()) View.VISIBLE else View.GONE
        spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, accounts.map { it.name })
        // indexOf gives -1 when no account is selected or the selected one is not in the list;
        // takeIf drops that value, and the spinner then keeps its default position.
        accounts.indexOf(form.selectedAccount.get()).takeIf { it >= 0 }?.let(spinner::setSelection)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // position indexes the same list the adapter was built from, so the spinner order and
            // accounts match.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = form.selectedAccount.set(accounts[position])
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Adds the account when every field is filled in and each number matches its confirmation;
     * otherwise each of the [fields] that fails shows the message of its rule.
     */
    private fun submit(fields: Map<EditText, ValidationGroup<String>>) {
        val form = viewModel.formState
        // Each pair is a field and the field its value must equal, or null for no match rule.
        // Example: account number 1234 with confirmation 1243 gives an error keyed by
        // confirmAccountNumber.
        val errors = form.errors(form.validator to null, form.bankName to null, form.accountNumber to null,
            form.confirmAccountNumber to form.accountNumber, form.routingNumber to null, form.confirmRoutingNumber to form.routingNumber)
        // Error values are string resources; inputs with no entry get null, which clears a message
        // left from an earlier attempt.
        fields.forEach { (input, field) -> input.error = errors[field]?.let(::getString) }
        val account = form.selectedAccount.get()
        // Without a selected account nothing is sent, even when every field passes.
        if (account == null || errors.isNotEmpty()) return
        // requireValue is reached only once errors is empty; an unset type falls back to CHECKING,
        // and the partner id comes from the selected HSA account.
        val info = ExternalBankAccountInfo(
            form.validator.requireValue(), form.bankName.requireValue(), form.accountNumber.requireValue(),
            form.routingNumber.requireValue(), form.accountType.get() ?: AccountType.CHECKING, account.productPartnerId,
        )
        // Runs in the view model's scope, so the request continues after this view is destroyed;
        // its result comes back through the requestLauncher observer above.
        viewModel.requestLauncher.launch(viewModel.viewModelScope) { viewModel.submitHsaAccount(it, info) }
    }
}
