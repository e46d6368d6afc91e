package adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.telnodor.fismobile.fragment.drugs.DrugSearchResultsFragment
import com.telnodor.fismobile.fragment.goodbuy.GoodBuySavingCardFragment

/** The savings pages: the drug's prices at the pharmacies nearby, then the savings card. */
class SavingsPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = 2

    override fun getItem(position: Int) = if (position == 0) DrugSearchResultsFragment() else GoodBuySavingCardFragment()
}
