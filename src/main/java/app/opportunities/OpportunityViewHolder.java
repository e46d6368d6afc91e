package app.opportunities;

import android.content.Context;

import app.communications.NotificationViewHolder;
import app.databinding.ViewOpportunityItemBinding;
import analytics.AnalyticsEvent2;
import analytics.OpportunityParams;
import app.loading.FragmentNavigation;
import notifications.NotificationCenterViewModel;
import routing.OpportunityRouter;

import com.telnodor.fismobile.repository.model.opportunity.Opportunity;

/** An opportunity row of the notifications list. */
public final class OpportunityViewHolder extends NotificationViewHolder {
    public final ViewOpportunityItemBinding binding;
    public final NotificationCenterViewModel viewModel;
    public final Context context;
    /** Opens a tapped opportunity's screen (none where the list does not set one). */
    public OpportunityRouter router;

    public OpportunityViewHolder(ViewOpportunityItemBinding binding, NotificationCenterViewModel viewModel, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewModel = viewModel;
        this.context = context;
    }

    /** Shows [opportunity]; [position] is its place in the list. */
    public void bind(Opportunity opportunity, int position) {
        binding.titleText.setText(opportunity.getTitle());
        // as ActionClickListener kind 7: the tap is logged with the type's label, then the router opens it
        binding.getRoot().setOnClickListener(view -> {
            FragmentNavigation.activityOfView(view).getAnalytics().logOpportunity(AnalyticsEvent2.OPPORTUNITY_CLICKED,
                    new OpportunityParams(OpportunityRouter.labelOf(opportunity.getType()), null));
            if (router != null) {
                router.open(opportunity);
            }
        });
    }
}
