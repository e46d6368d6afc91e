package expenses

import com.telnodor.fismobile.repository.model.accountactivity.ExpenseDetails

/** What is left to pay on a claim line: the responsibility less what the accounts and the participant paid. */
fun ExpenseDetails.remainingResponsibility(): Double = totalResponsibilityAmount - benefitAmount - outOfPocketAmount
