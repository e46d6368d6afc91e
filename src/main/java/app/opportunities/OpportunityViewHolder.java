package app.opportunities;

import android.content.Context;

import account.details.ActionClickListener;
import app.communications.NotificationViewHolder;
import app.databinding.ViewOpportunityItemBinding;
import notifications.NotificationCenterViewModel;
import routing.OpportunityRouter;

import com.telnodor.fismobile.repository.model.opportunity.Opportunity;
import com.telnodor.fismobile.repository.model.opportunity.OpportunityType;

/** An opportunity row of the notifications list. */
public final class OpportunityViewHolder extends NotificationViewHolder {
    public final ViewOpportunityItemBinding binding;
    public final NotificationCenterViewModel viewModel;
    public final Context context;
    /** Opens a tapped opportunity's screen from its row. */
    public final OpportunityRouter router;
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
        this.router = new OpportunityRouter(binding.getRoot());
    }

    /** Shows [opportunity]; [position] is its place in the list. */
    public void bind(Opportunity opportunity, int position) {
        binding.titleText.setText(opportunity.getTitle());
        // ActionClickListener kind 7 logs the tap with the type's label, then the router opens it.
        binding.getRoot().setOnClickListener(new ActionClickListener(7, opportunity, this));
    }
}
