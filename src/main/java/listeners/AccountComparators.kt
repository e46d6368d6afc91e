package listeners

import com.telnodor.fismobile.repository.model.account.Account

/** Orders balance groups of the home pager: the larger balance first. */
class BalanceComparator : Comparator<Double> {
    override fun compare(first: Double, second: Double) = second.compareTo(first)
}

/** Orders the accounts of one balance group by name. */
class AccountComparator : Comparator<Account> {
    override fun compare(first: Account, second: Account) = first.name.compareTo(second.name)
}
