/*
 * Handles observed emissions for twelve different screens through one Observer class. The integer
 * type picks a switch branch, data is cast to that branch's fragment or view model, and the
 * emitted value is cast to that branch's payload type. Branches toggle loading indicators, push
 * filter lists into dialogs and adapters, set query text, switch empty-state views, or start
 * coroutines and navigation. Locals are reset on each call and every branch returns after its
 * work, so nothing carries between emissions except what a branch writes into screen objects.
 */
package account.details;

import helpers.AccountRepositoryHelper;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.accountactivity.AccountFilterResources;
import app.cards2.CardItem;
import app.cards2.CardsViewModel;
import app.cards2.IssueNewCardAction;
import app.clicks.BaseActivity;
import app.communications.CommunicationsAdapter;
import app.databinding.AccountActivityBinding;
import app.databinding.FundingConditionBinding;
import app.databinding.NotificationCenterBinding;
import app.databinding.TransactionsBinding;
import app.genericdialog.FilterAdapter;
import app.genericdialog.FilterItem;
import app.genericdialog.TransactionsFilterDialog;
import app.loading.FragmentNavigation;
import app.zenvilio.PrescriptionDetailsViewModel;
import app.zenvilio.UpdateParticipantRadiusCoroutine;
import app.profile.viewmodel.DependentEditViewModel;
import app.typesystem.ListDialogs;

import accountactivity.AccountActivityAdapter;
import accountactivity.AccountActivityFragment;
import accountactivity.ApplyRowsUpdate;
import accountactivity.FilteredRowsUpdate;
import accountactivity.RowsUpdate;

import analytics.ActionEvent;
import analytics.AnalyticsEvent2;
import analytics.AnalyticsReporter;
import analytics.ConditionListParams;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.fragment.account.AccountMenuFragment;
import com.telnodor.fismobile.fragment.care.SearchFormFragment;
import com.telnodor.fismobile.fragment.fundingCalculator.FundingCalculatorEditConditionFragment;
import com.telnodor.fismobile.fragment.fundingCalculator.FundingCalculatorFragment;
import com.telnodor.fismobile.fragment.zenvilio.PharmacyNameSearchFragment;
import com.telnodor.fismobile.fragment.notifications.NotificationCenterFragment;
import com.telnodor.fismobile.fragment.profile.EditDependentFragment;
import com.telnodor.fismobile.fragment.profile.PersonalInfoFragment;
import com.telnodor.fismobile.fragment.statement.StatementDeliveryConfirmation;
import com.telnodor.fismobile.fragment.transactions.TransactionsFragment;
import com.telnodor.fismobile.repository.model.account.Account;
import com.telnodor.fismobile.repository.model.cards.CardDetails;
import com.telnodor.fismobile.repository.model.communications.CommunicationItem;
import com.telnodor.fismobile.repository.model.condition.VendorCondition;
import com.telnodor.fismobile.repository.model.drugs.DrugParticipant;
import com.telnodor.fismobile.repository.model.opportunity.Opportunity;
import com.telnodor.fismobile.repository.model.profile.Dependent;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import fundingcalculator.FundingCalculatorViewModel;
import fundingcalculator.FundingState;
import fundingcalculator.SaveConditionsCoroutine;

import kotlin.jvm.internal.Intrinsics;

import transactions.FilteredTransactionRows;
import transactions.TransactionsAdapter;

import notifications.NotificationCenterViewModel;

import conditions.ConditionsAdapter;

import transactionsmodel.TransactionsState;

import accountactivitymodel.AccountActivityState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

// Shared observer; the type given at construction selects which screen's handler runs.
public final class EventObserver implements Observer {
    /**
     * Values 0 to 10 each select their own branch. Any other value, including a negative one,
     * falls to the default transactions branch.
     */
    public final int type;
    /**
     * Must be the object the selected branch casts to, for example an AccountMenuFragment for type
     * 0. A wrong type throws ClassCastException on the first emission, and a null throws in every
     * branch.
     */
    public final Object data;

    @Override
    public final void onChanged(Object value) {
        int eventType = type;
        // Starts as 1 and is cleared only by the withdrawal branch, when no usable account is
        // found.
        int hasAccount = 1;
        // 0 is View.VISIBLE. The notifications branch uses it for the list when there is content.
        int visibility = 0;
        // Stays null unless the notifications branch finds a RecyclerView adapter. The search-form
        // branch relies on it still being null as its fallback query.
        Object viewAdapter = null;
        // Default radius used by the pharmacy branch when the emitted pair carries no text.
        int newRadius = 10;
        switch (eventType) {
            case 0:
                {
                    AccountMenuFragment fragment = (AccountMenuFragment) data;
                    Boolean visible = (Boolean) value;
                    int initialPageIndex = AccountMenuFragment.INITIAL_PAGE_INDEX;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullExpressionValue(visible, "it");
                    boolean loading = visible;
                    BaseActivity<?> activity = FragmentNavigation.activityOf(fragment);
                    // true shows the hosting activity's loading indicator and false hides it. A
                    // null emission is rejected by the check above before it is unboxed.
                    if (loading) {
                        activity.showLoading();
                    } else {
                        activity.hideLoading();
                    }
                    return;
                }
            case 1:
                {
                    AccountActivityFragment fragment = (AccountActivityFragment) data;
                    AccountActivityState state = (AccountActivityState) value;
                    int initialPageIndex = AccountActivityFragment.INITIAL_PAGE_INDEX;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The filter dialog may not exist yet. When it does, its items field and, if
                    // already created, its adapter both receive the new filter list.
                    TransactionsFilterDialog filterDialog = fragment.filterDialog;
                    if (filterDialog != null) {
                        List<FilterItem> filters = state.filters;
                        Intrinsics.checkNotNullParameter(filters, "list");
                        filterDialog.items = filters;
                        FilterAdapter adapter = filterDialog.adapter;
                        if (adapter != null) {
                            adapter.setItems(filters);
                        }
                    }
                    AccountActivityAdapter accountAdapter = fragment.getAdapter();
                    if (accountAdapter != null) {
                        Iterable items = state.filters;
                        // Keeps only filters whose isSelected is true. For filters [A selected, B
                        // not, C selected], the adapter is rebuilt with [A, C].
                        ArrayList list = new ArrayList<>();
                        for (Object entry : items) {
                            Object item;
                            Object element = item = entry;
                            if (((FilterItem) item).isSelected()) {
                                list.add(element);
                            }
                        }
                        accountAdapter.rebuildRows(new FilteredRowsUpdate(accountAdapter, list));
                    }
                    // A second rebuild on the same adapter then applies the state's rowsUpdate,
                    // after the selected-filter rebuild has run.
                    AccountActivityAdapter accountAdapter1 = fragment.getAdapter();
                    if (accountAdapter1 != null) {
                        RowsUpdate rowsUpdate = state.rowsUpdate;
                        accountAdapter1.rebuildRows(new ApplyRowsUpdate(accountAdapter1, rowsUpdate));
                    }
                    AccountActivityBinding binding = fragment.binding;
                    if (binding != null) {
                        RecyclerView view = binding.recyclerView;
                        if (view != null) {
                            // Each new state resets the list to its first row.
                            view.scrollToPosition(0);
                        }
                    }
                    return;
                }
            case 2:
                {
                    CardsViewModel viewModel = (CardsViewModel) data;
                    CardItem cardItem = (CardItem) value;
                    viewModel.getClass();
                    Intrinsics.checkNotNullParameter(cardItem, "cardItemViewModel");
                    CardDetails details = cardItem.details;
                    String dependentId;
                    if (details != null) {
                        // A new card is requested only when the card has details and those details
                        // name a dependent. Otherwise the emission does nothing.
                        dependentId = details.getDependentId();
                    } else {
                        dependentId = null;
                    }
                    if (dependentId != null) {
                        // The IssueNewCardAction coroutine runs in the view model's scope, so it
                        // is cancelled when that view model is cleared.
                        viewModel.detailsEvent.launch(ViewModelKt.getViewModelScope(viewModel),
                                new IssueNewCardAction(viewModel, dependentId, null));
                    }
                    return;
                }
            case 3:
                {
                    SearchFormFragment fragment = (SearchFormFragment) data;
                    Pair pair = (Pair) value;
                    int defaultIndex = SearchFormFragment.DEFAULT_INDEX;
                    // The search query becomes the pair's first element, or null when the emission
                    // is null. viewAdapter is still null at this point and supplies that null.
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ((ObservableField) fragment.getSearchViewModel().query).set(
                            pair != null ? (String) pair.getFirst() : viewAdapter);
                    return;
                }
            case 4:
                {
                    FundingCalculatorEditConditionFragment fragment = (FundingCalculatorEditConditionFragment) data;
                    int defaultIndex = FundingCalculatorEditConditionFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    FundingConditionBinding binding = fragment.binding;
                    RecyclerView view;
                    RecyclerView.Adapter adapter;
                    // The selected conditions are reached through the list's ConditionsAdapter.
                    // Nothing happens until the binding, its RecyclerView and that adapter all
                    // exist.
                    if (binding != null && (view = binding.recyclerView) != null) {
                        adapter = view.getAdapter();
                    } else {
                        adapter = null;
                    }
                    ConditionsAdapter conditionsAdapter = (ConditionsAdapter) adapter;
                    if (conditionsAdapter != null) {
                        ObservableField<Set<VendorCondition>> selected = conditionsAdapter.viewModel.selectedConditions;
                        if (selected != null) {
                            Set<VendorCondition> set = selected.get();
                            List list;
                            // A null selection set is treated as empty, so the analytics event and
                            // the save still run, with no conditions.
                            if (set != null) {
                                list = CollectionsKt.toList(set);
                            } else {
                                list = EmptyList.INSTANCE;
                            }
                            AnalyticsReporter reporter = FragmentNavigation.activityOf(fragment).getAnalytics();
                            ActionEvent action = AnalyticsEvent2.CONDITIONS_SELECTED;
                            // list is always a Collection here, so the initial capacity equals its
                            // size. The new list holds each condition's display name for the
                            // analytics event.
                            ArrayList list1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                            Iterator iterator = list.iterator();
                            while (iterator.hasNext()) {
                                list1.add(((VendorCondition) iterator.next()).getDisplayName());
                            }
                            reporter.logConditions(action, new ConditionListParams(list1));
                            FundingCalculatorViewModel viewModel = fragment.getViewModel();
                            FundingState state = fragment.getParentViewModel().getState();
                            List saved;
                            // Previously saved conditions come from the parent fragment's state,
                            // defaulting to empty. The save coroutine receives both the saved list
                            // and the new selection.
                            if (state == null || (saved = state.savedConditions) == null) {
                                saved = EmptyList.INSTANCE;
                            }
                            viewModel.getClass();
                            viewModel.launcher.launch(ViewModelKt.getViewModelScope(viewModel),
                                    new SaveConditionsCoroutine(viewModel, saved, list, null));
                        }
                    }
                    return;
                }
            case 5:
                {
                    FundingCalculatorFragment fragment = (FundingCalculatorFragment) data;
                    int defaultIndex = FundingCalculatorFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    FundingState state = fragment.getViewModel().getState();
                    List<Account> accounts;
                    // A null state or a null account list skips the search and counts as having no
                    // usable account.
                    if (state != null) {
                        accounts = state.accounts;
                    } else {
                        accounts = null;
                    }
                    if (accounts != null) {
                        // Looks for at least one account whose type list is not empty.
                        int found;
                        // The labeled blocks set found to 1 only when the loop stops on an account
                        // with a non-empty type list. An empty list, or reaching the end without a
                        // match, sets 0. For example, with accounts [A with no types, B with one
                        // type], the loop passes A, stops at B, and navigation proceeds.
                        outer: {
                            inner: {
                                if (!accounts.isEmpty()) {
                                    Iterator<Account> iterator = accounts.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break inner;
                                        }
                                    } while (!!AccountFilterResources.typesOf(iterator.next()).isEmpty());
                                    found = 1;
                                    break outer;
                                }
                            }
                            found = 0;
                        }
                        if (found != 1) {
                            hasAccount = 0;
                        }
                    } else {
                        hasAccount = 0;
                    }
                    // Without a usable account, the user sees the account-required message instead
                    // of entering the withdrawal flow, and no analytics event is logged.
                    if (hasAccount == 0) {
                        ListDialogs.showMessage(fragment,
                                R.string.contribution_make_contribution_withdrawal_account_required_description,
                                null, null, 14);
                    } else {
                        AnalyticsReporter.logDefault(FragmentNavigation.activityOf(fragment).getAnalytics(),
                                AnalyticsEvent2.WITHDRAWAL_OPENED);
                        FragmentNavigation.navigate(fragment, R.id.make_contribution_graph, null, 6);
                    }
                    return;
                }
            case 6:
                {
                    PharmacyNameSearchFragment fragment = (PharmacyNameSearchFragment) data;
                    Pair pair = (Pair) value;
                    int defaultRadius = PharmacyNameSearchFragment.DEFAULT_RADIUS;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The query text is replaced on every emission, even when no participant is
                    // loaded.
                    fragment.getViewModel().query.set(pair != null ? (String) pair.getFirst() : null);
                    DrugParticipant participant = fragment.getViewModel().participant.get();
                    if (participant != null) {
                        if (pair != null) {
                            String text = (String) pair.getFirst();
                            if (text != null) {
                                // The pair's first element must be a decimal integer string,
                                // because Integer.parseInt throws NumberFormatException otherwise.
                                // With no pair or no text, the radius stays 10.
                                newRadius = Integer.parseInt(text);
                            }
                        }
                        Integer radius = participant.getRadius();
                        // The update coroutine starts only when the radius changes or was never
                        // set. An unset radius with a null pair stores 10 and launches, while a
                        // stored 10 with a null pair does nothing.
                        if (radius == null || newRadius != radius.intValue()) {
                            participant.setRadius(newRadius);
                            PrescriptionDetailsViewModel viewModel = fragment.getViewModel();
                            viewModel.launcher.launch(ViewModelKt.getViewModelScope(viewModel),
                                    new UpdateParticipantRadiusCoroutine(viewModel, null));
                        }
                    }
                    return;
                }
            case 7:
                {
                    NotificationCenterFragment fragment = (NotificationCenterFragment) data;
                    NotificationCenterViewModel.UiState state = (NotificationCenterViewModel.UiState) value;
                    int defaultFilter = NotificationCenterFragment.defaultFilter;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    int emptyState;
                    // The screen counts as empty only when both the communications and the
                    // opportunities lists are empty.
                    if (state.communications.isEmpty() && state.opportunities.isEmpty()) {
                        emptyState = 1;
                    } else {
                        emptyState = 0;
                    }
                    NotificationCenterBinding binding = fragment.binding;
                    View view;
                    if (binding != null) {
                        view = binding.emptyView;
                    } else {
                        view = null;
                    }
                    if (view != null) {
                        // 0 is View.VISIBLE and 8 is View.GONE, so the empty view shows only in
                        // the empty state.
                        view.setVisibility(emptyState != 0 ? 0 : 8);
                    }
                    NotificationCenterBinding binding1 = fragment.binding;
                    View view1;
                    if (binding1 != null) {
                        view1 = binding1.recyclerView;
                    } else {
                        view1 = null;
                    }
                    if (view1 != null) {
                        // emptyState ^ 1 is 0 exactly when emptyState is 1. The list is therefore
                        // GONE when empty and otherwise takes visibility, which is VISIBLE.
                        view1.setVisibility((emptyState ^ 1) == 0 ? 8 : visibility);
                    }
                    NotificationCenterBinding binding2 = fragment.binding;
                    if (binding2 != null) {
                        RecyclerView view2 = binding2.recyclerView;
                        if (view2 != null) {
                            viewAdapter = view2.getAdapter();
                        }
                    }
                    CommunicationsAdapter adapter = (CommunicationsAdapter) viewAdapter;
                    if (adapter != null) {
                        List<Opportunity> opportunities = state.opportunities;
                        Intrinsics.checkNotNullParameter(opportunities, "value");
                        // Both lists are assigned with a refresh after each. The adapter therefore
                        // redraws twice per emission, first with the new opportunities and the old
                        // communications.
                        adapter.opportunities = opportunities;
                        adapter.refresh();
                        List<CommunicationItem> communications = state.communications;
                        Intrinsics.checkNotNullParameter(communications, "value");
                        adapter.communications = communications;
                        adapter.refresh();
                    }
                    return;
                }
            case 8:
                {
                    EditDependentFragment fragment = (EditDependentFragment) data;
                    Pair pair = (Pair) value;
                    int noFlags = EditDependentFragment.NO_FLAGS;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // A null pair leaves the dependent's fields untouched. Otherwise the pair's
                    // first element becomes the state field, and a property change is announced so
                    // bound views redraw.
                    if (pair != null) {
                        DependentEditViewModel.DependentDetailsFields fields = fragment.getViewModel().dependentFields;
                        String text = (String) pair.getFirst();
                        fields.getClass();
                        Intrinsics.checkNotNullParameter(text, "value");
                        fields.state = text;
                        fields.notifyPropertyChanged(45);
                    }
                    return;
                }
            case 9:
                {
                    PersonalInfoFragment fragment = (PersonalInfoFragment) data;
                    Dependent dependent = (Dependent) value;
                    int defaultIndex = PersonalInfoFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The emitted Dependent is passed to the dependent details destination in a
                    // bundle under the key dependent.
                    BaseActivity.navigate(FragmentNavigation.activityOf(fragment), R.id.dependent_details,
                            AccountRepositoryHelper.bundleOf(new Pair<>("dependent", dependent)), null, 12);
                    return;
                }
            case 10:
                {
                    StatementDeliveryConfirmation fragment = (StatementDeliveryConfirmation) data;
                    int defaultIndex = StatementDeliveryConfirmation.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.getViewModel();
                    return;
                }
            default:
                {
                    // Handles the transactions screen the same way the account activity branch
                    // does: filters go to the dialog, rows are rebuilt from the selected filters,
                    // and the list scrolls to the top. This branch applies no separate rowsUpdate.
                    TransactionsFragment fragment = (TransactionsFragment) data;
                    TransactionsState state = (TransactionsState) value;
                    int defaultIndex = TransactionsFragment.INITIAL_PAGE_INDEX;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    TransactionsFilterDialog filterDialog = fragment.filterDialog;
                    if (filterDialog != null) {
                        List<FilterItem> filters = state.filters;
                        Intrinsics.checkNotNullParameter(filters, "list");
                        filterDialog.items = filters;
                        FilterAdapter adapter = filterDialog.adapter;
                        if (adapter != null) {
                            adapter.setItems(filters);
                        }
                    }
                    TransactionsAdapter transactionsAdapter = fragment.getAdapter();
                    if (transactionsAdapter != null) {
                        Iterable items = state.filters;
                        ArrayList list = new ArrayList<>();
                        for (Object entry : items) {
                            Object item;
                            Object element = item = entry;
                            if (((FilterItem) item).isSelected()) {
                                list.add(element);
                            }
                        }
                        transactionsAdapter.rebuildRows(new FilteredTransactionRows(transactionsAdapter, list));
                    }
                    TransactionsBinding binding = fragment.binding;
                    if (binding != null) {
                        RecyclerView view = binding.recyclerView;
                        if (view != null) {
                            view.scrollToPosition(0);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * type and data are fixed for the observer's lifetime, so one instance always drives the same
     * screen.
     */
    public EventObserver(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
