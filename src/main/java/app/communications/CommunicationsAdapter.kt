/*
 * Feeds the notification center's RecyclerView. Positions below the opportunity count are
 * opportunity rows, and the rest are message rows, indexed by subtracting that count. The adapter
 * is also the NotificationFragment that message rows report to: opening a message marks it read,
 * logs it and navigates to it. Read changes replace the local communications list and go through
 * the fragment's NotificationCenterViewModel.
 */
package app.communications

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import account.details.ItemClickListener
import analytics.AnalyticsEvent2
import analytics.MessageParams
import app.accountactivity.CommunicationUtils
import app.databinding.MessageItemBinding
import app.databinding.MessageViewHolder
import app.databinding.ViewOpportunityItemBinding
import app.opportunities.OpportunityViewHolder
import com.daimajia.swipe.SwipeLayout
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.communications.CommunicationItem
import com.telnodor.fismobile.repository.model.opportunity.Opportunity
import messages.MessageFragmentArgs
import notifications.NotificationCenterViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import util.navigate
import util.requireBaseActivity

/** The notification center's list: the opportunities first, then the messages (swipe for read / delete). */
class CommunicationsAdapter(val context: Context, val fragment: Fragment) :
    RecyclerView.Adapter<NotificationViewHolder>(), NotificationFragment {

    /**
     * Set together with communications before calling refresh, since every index depends on both
     * sizes.
     */
    @JvmField
    var opportunities: List<Opportunity> = emptyList()
    @JvmField
    var communications: List<CommunicationItem> = emptyList()

    /** How far each row (by its position) is swiped open. */
    val swipeStates = HashMap<Int, SwipeState>()

    /**
     * Looked up from the fragment on each access instead of being stored.
     */
    private val viewModel: NotificationCenterViewModel get() = fragment.getViewModel()

    /**
     * Redraws every row, so it picks up both replaced lists at once.
     */
    fun refresh() = notifyDataSetChanged()

    override fun getItemCount() = opportunities.size + communications.size

    /**
     * With 2 opportunities, positions 0 and 1 give type 0, and position 2 is the first message.
     */
    override fun getItemViewType(position: Int) = if (position < opportunities.size) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            val binding: ViewOpportunityItemBinding = DataBindingUtil.inflate(inflater, R.layout.view_opportunity_item, parent, false)
            OpportunityViewHolder(binding, viewModel, context)
        } else {
            // This adapter is passed as both of the holder's last two arguments.
            MessageViewHolder(context, MessageItemBinding.inflate(inflater, parent, false), this, this)
        }
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        // Opportunities come first, so their position is also their list index.
        if (holder is OpportunityViewHolder) holder.bind(opportunities[position], position)
        if (holder is MessageViewHolder) bindMessage(holder, position)
    }

    /** Marks [message] read or unread in the list and through the view model. */
    fun markRead(message: CommunicationItem, read: Boolean) {
        // The list is replaced by a copy, and the item with the same communicationRequestKey gets
        // the new isRead.
        communications = communications.map {
            if (it.communicationRequestKey == message.communicationRequestKey) it.copy(isRead = read) else it
        }
        viewModel.updateReadState(message, read)
    }

    fun delete(message: CommunicationItem) = viewModel.delete(message)

    fun bindMessage(holder: MessageViewHolder, position: Int) {
        // With 2 opportunities, position 5 shows communications[3].
        val item = communications[position - opportunities.size]
        val binding = holder.binding as MessageItemBinding
        binding.subjectText.text = item.subject
        binding.dateText.text = CommunicationUtils.formatDate(item)
        // The bold subject follows CommunicationUtils.isUnread, while the indicator below reads
        // isRead directly.
        if (CommunicationUtils.isUnread(item)) holder.showUnread() else holder.showRead()
        holder.readIndicator.setRead(item.isRead)
        // Listeners are set on each bind, so a recycled row acts on its current item and position.
        binding.itemLayout.setOnClickListener(ItemClickListener(7, holder, item))
        binding.readButton.setOnClickListener(CommunicationClickListener(holder, item, holder, position))
        binding.deleteButton.setOnClickListener { delete(item) }
        binding.swipeLayout.tag = position
        // Old swipe listeners are cleared first, so a recycled row does not keep the previous
        // message's listener.
        binding.swipeLayout.removeAllSwipeListener()
        binding.swipeLayout.addSwipeListener(SwipeActionListener(holder, holder, item))
        // The row is opened or closed on each bind, because a recycled SwipeLayout would keep
        // another row's open state.
        if (swipeStates[position] == SwipeState.LEFT) binding.swipeLayout.open() else binding.swipeLayout.close()
    }

    /** Opens the message: marks it read, logs the opening and shows it (as ItemClickListener kind 7). */
    override fun onCommunicationClick(item: CommunicationItem) {
        // The message is marked read before the screen leaves for it.
        markRead(item, true)
        fragment.requireBaseActivity().analytics.logEvent(
            AnalyticsEvent2.MESSAGE_OPENED, MessageParams(item.communicationRequestKey, item.subject)
        )
        fragment.navigate(R.id.message_fragment, MessageFragmentArgs(item).toBundle())
    }
}

/** Shows an unread mark unless [read]. */
fun android.view.View.setRead(read: Boolean) {
    // INVISIBLE rather than GONE keeps the mark's space, so the row layout does not shift.
    visibility = if (read) android.view.View.INVISIBLE else android.view.View.VISIBLE
}

/** How far a message row is swiped open. */
enum class SwipeState { LEFT, RIGHT, MIDDLE }
