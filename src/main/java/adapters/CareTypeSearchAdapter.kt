package adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsEvent2
import app.loading.FragmentNavigation
import com.telnodor.fismobile.R
import com.telnodor.fismobile.fragment.care.QuanoTixFragment.CareType
import search.CareTypeSearchViewModel

/**
 * The specialties or procedures found, by name. Tapping one (as DispatchingClickListener kind 3
 * does) logs a check-up or urgent-care choice, keeps it as the search's code and opens the search
 * form again.
 */
class CareTypeSearchAdapter(val viewModel: CareTypeSearchViewModel) : RecyclerView.Adapter<CareTypeSearchAdapter.Holder>() {
    private var items = listOf<Pair<String, String>>()

    fun setItems(items: Map<String, String>) {
        this.items = items.toList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.text.text = item.first
        holder.text.setOnClickListener { view ->
            val activity = FragmentNavigation.activityOfView(view)
            when (viewModel.careType.get()) {
                CareType.CHECK_UP -> activity.analytics().logEvent(AnalyticsEvent2.FIND_CARE_CHECK_UP_SELECTED)
                CareType.URGENT_CARE -> activity.analytics().logEvent(AnalyticsEvent2.FIND_CARE_URGENT_CARE_SELECTED)
                else -> {}
            }
            viewModel.selectedCode.set(item)
            activity.navigateTo(R.id.find_care_search_fragment)
        }
    }

    override fun getItemCount() = items.size

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
}
