package app.accountactivity

import androidx.annotation.StringRes
import app.money.formatAsDollars
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.account.Account

/** The summary of an account on its details page: balance header, annual election and what is spent of it, investments. */
object AccountActivityHelper {
    /** A string resource with its arguments, shown by `bindText`. */
    class Text(@StringRes val resId: Int, vararg val args: Any)

    /** The investment line: [label] when the plan names it, else [labelResId]. */
    class InvestmentSummary(val label: String?, @StringRes val labelResId: Int, val value: Double)

    fun hasField(account: Account, name: String) = account.displayableFields.any { it.originalFieldName == name }

    fun fieldLabel(account: Account, name: String) = account.displayableFields.firstOrNull { it.originalFieldName == name }?.label

    fun hasInvestmentSummary(account: Account) = account.isInvestmentAvailable

    fun investmentSummary(account: Account) = InvestmentSummary(null, R.string.accounts_investment_balance, account.portfolioBalance)

    fun headerText(account: Account) = Text(R.string.accounts_available_balance, account.balance.formatAsDollars())

    /** Only an account with an annual election shows it, what is spent of it and the progress. */
    fun showsProgress(account: Account) = account.details.annualElection > 0.0

    fun electionText(account: Account) =
        if (showsProgress(account)) Text(R.string.accounts_annual_election_amount, account.details.annualElection.formatAsDollars()) else null

    fun footerText(account: Account) =
        if (showsProgress(account)) Text(R.string.accounts_spent_amount, spent(account).formatAsDollars()) else null

    /** Spent and election, in cents. */
    fun progressValues(account: Account) =
        if (showsProgress(account)) (spent(account) * 100).toInt() to (account.details.annualElection * 100).toInt() else null

    fun amountColorRes(account: Account) = if (account.isDormant) R.color.disabled_gray else R.color.primary

    private fun spent(account: Account) = account.details.annualElection - account.balance
}
