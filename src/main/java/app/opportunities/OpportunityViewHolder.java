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
import com.telnodor.fismobile.repository.model.opportunity.OpportunityType;

/** An opportunity row of the notifications list. */
public final class OpportunityViewHolder extends NotificationViewHolder {
    public final ViewOpportunityItemBinding binding;
    public final NotificationCenterViewModel viewModel;
    public final Context context;
    /** Opens a tapped opportunity's screen (none where the list does not set one). */
    public OpportunityRouter router;
    /** Compose's stability flag of this class, which the click dispatchers read with it. */
    public static final int $stable = 0;

    /** Each opportunity type's case in ActionClickListener kind 7's label switch: 1 for the first type, on in order. */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$tag$fismobile$repository$model$opportunity$OpportunityType =
                new int[OpportunityType.values().length];

        static {
            for (OpportunityType type : OpportunityType.values()) {
                $SwitchMap$com$tag$fismobile$repository$model$opportunity$OpportunityType[type.ordinal()] = type.ordinal() + 1;
            }
        }
    }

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
