package dependents

import com.telnodor.fismobile.fragment.dependent.DependentDetailsFragment

/** The answer to "issue a card for this dependent?": 1 (yes) issues it, 0 (cancel) does nothing. */
class DependentIssueCardConfirmAction(private val fragment: DependentDetailsFragment, private val dependentId: String) : (Int) -> Unit {
    override fun invoke(choice: Int) {
        if (choice == 1) fragment.viewModel.issueCard(dependentId)
    }
}
