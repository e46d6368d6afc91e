package app.opportunities;

import android.content.Context;

import app.communications.NotificationViewHolder;
import app.databinding.ViewOpportunityItemBinding;
import notifications.NotificationCenterViewModel;

import com.telnodor.fismobile.repository.model.opportunity.Opportunity;

/** An opportunity row of the notifications list. */
public final class OpportunityViewHolder extends NotificationViewHolder {
    public final ViewOpportunityItemBinding binding;
    public final NotificationCenterViewModel viewModel;
    public final Context context;

    public OpportunityViewHolder(ViewOpportunityItemBinding binding, NotificationCenterViewModel viewModel, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewModel = viewModel;
        this.context = context;
    }

    /** Shows [opportunity]; [position] is its place in the list. */
    public void bind(Opportunity opportunity, int position) {
        binding.titleText.setText(opportunity.getTitle());
    }
}
