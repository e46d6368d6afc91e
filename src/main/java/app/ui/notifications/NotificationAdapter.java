/*
 * Shows a mixed list of opportunities and communications in a RecyclerView. getItemViewType maps
 * each item's class to 0 for an Opportunity or 1 for a CommunicationItem, onCreateViewHolder
 * inflates the matching data-binding layout and wraps it in an opportunity or simple-message
 * holder, and onBindViewHolder picks its work by holder class and casts the item at that position.
 * For items [Opportunity, CommunicationItem], positions 0 and 1 get codes 0 and 1, hence an
 * OpportunityViewHolder and a SimpleMessageViewHolder.
 */
package app.ui.notifications;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.accountactivity.CommunicationUtils;
import app.communications.CommunicationViewHolder;
import app.communications.NotificationFragment;
import app.communications.NotificationViewHolder;
import app.communications.SimpleMessageViewHolder;
import app.databinding.SimpleMessageItemBinding;
import app.databinding.ViewOpportunityItemBinding;
import notifications.NotificationCenterViewModel;
import app.opportunities.OpportunityViewHolder;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.repository.model.communications.CommunicationItem;
import com.telnodor.fismobile.repository.model.opportunity.Opportunity;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NotificationAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Code for communication rows; opportunity rows use the literal 0, and onCreateViewHolder
     * compares against both, so the two must stay distinct.
     */
    public final int communicationViewType = 1;
    public final NotificationFragment parentFragment;
    public final NotificationCenterViewModel viewModel;
    /**
     * Every element must be an Opportunity or a CommunicationItem, or getItemViewType throws for it.
     */
    public List<? extends Object> items = EmptyList.INSTANCE;

    public NotificationAdapter(Context context, NotificationCenterViewModel notificationCenterViewModel, NotificationFragment notificationFragment) {
        super();

        // Only the view model and fragment are checked; context is stored as given and later used
        // to inflate communication rows and build both holder kinds.
        Intrinsics.checkNotNullParameter(notificationCenterViewModel, "notificationCenterViewModel");
        Intrinsics.checkNotNullParameter(notificationFragment, "parentFragment");
        this.context = context;
        this.viewModel = notificationCenterViewModel;
        this.parentFragment = notificationFragment;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        int viewType;
        // The codes returned here must match the branches in onCreateViewHolder, or onCreateViewHolder throws for the unmatched
        // code.
        Object item = this.items.get(position);
        if (item instanceof Opportunity) {
            viewType = 0;
        } else {
            if (item instanceof CommunicationItem) {
                viewType = this.communicationViewType;
            } else {
                // Any other element lands here, including null, since instanceof is false for
                // null.
                throw new IllegalArgumentException("unknown view type");
            }
        }
        return viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds for holders made by onCreateViewHolder, since each one it returns is a
        // NotificationViewHolder.
        NotificationViewHolder holder = (NotificationViewHolder) viewHolder;
        // Dispatching on the holder's class relies on getItemViewType and onCreateViewHolder
        // having paired it with the item's class, so the item cast below matches.
        if (holder instanceof SimpleMessageViewHolder) {
            CommunicationViewHolder messageHolder = (SimpleMessageViewHolder) holder;
            CommunicationItem item = (CommunicationItem) items.get(position);
            Intrinsics.checkNotNullParameter(item, "message");
            SimpleMessageItemBinding binding = (SimpleMessageItemBinding) messageHolder.binding;
            binding.subjectText.setText(item.getSubject());
            binding.dateText.setText(CommunicationUtils.formatDate(item));
            // One of the two styling calls runs on every bind, so a recycled holder that last
            // showed an unread message is reset when it binds a read one.
            if (CommunicationUtils.isUnread(item)) {
                messageHolder.showUnread();
            } else {
                messageHolder.showRead();
            }
            // setOnClickListener replaces any earlier listener, so a recycled row's click goes to
            // the item bound last; the lambda captures that item, not the position.
            binding.itemLayout.setOnClickListener(view -> messageHolder.messageListener.onCommunicationClick(item));
        } else if (holder instanceof OpportunityViewHolder) {
            ((OpportunityViewHolder) holder).bind((Opportunity) items.get(position), 0);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        NotificationViewHolder notificationViewHolder;
        if (viewType == 0) {
            // Opportunity rows inflate from the parent view's context, whereas communication rows
            // below use the adapter's stored context.
            LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
            // static reads keep the binding classes initialized before inflating
            int initMarker = ViewOpportunityItemBinding.initMarker;
            // attachToRoot is false because RecyclerView adds the item view itself; the trailing
            // null is the binding component.
            ViewOpportunityItemBinding viewOpportunityItemBinding = (ViewOpportunityItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_opportunity_item, recyclerView, false, null);
            Intrinsics.checkNotNullExpressionValue(viewOpportunityItemBinding, "inflate(\n               \u2026rent, false\n            )");
            notificationViewHolder = new OpportunityViewHolder(viewOpportunityItemBinding, this.viewModel, this.context);
        } else if (viewType == this.communicationViewType) {
            Context context = this.context;
            LayoutInflater inflater = LayoutInflater.from(context);
            int initMarker = SimpleMessageItemBinding.initMarker;
            SimpleMessageItemBinding simpleMessageItemBinding = (SimpleMessageItemBinding) DataBindingUtil.inflate(inflater, R.layout.simple_message_item, recyclerView, false, null);
            Intrinsics.checkNotNullExpressionValue(simpleMessageItemBinding, "inflate(\n               \u2026      false\n            )");
            notificationViewHolder = new SimpleMessageViewHolder(context, simpleMessageItemBinding, this.parentFragment);
        } else {
            throw new IllegalArgumentException("unknown view type");
        }
        return notificationViewHolder;
    }
}
