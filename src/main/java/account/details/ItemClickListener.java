/*
 * Routes a view click to one of twelve numbered handlers, or to a default phone handler, chosen by
 * type, with owner and item cast to the classes each case needs. The handlers forward items to
 * callbacks, add a child preferences fragment, navigate with bundled arguments, set a dialog
 * selection, start a username-reminder request, mark a message read, focus an amount field or log
 * bottom-menu analytics. The second constructor fixes type 11 for location rows. The casts are
 * unchecked, so a mismatched type and object pair throws ClassCastException on click.
 */
package account.details;

import android.view.View;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.fragment.account.AccountAction;
import com.telnodor.fismobile.fragment.dependent.DependentDetailsFragment;
import com.telnodor.fismobile.fragment.login.ForgotUsernameFragment;
import com.telnodor.fismobile.fragment.notifications.NotificationCenterFragment;
import com.telnodor.fismobile.repository.model.accountactivity.AccountActivityItems;
import com.telnodor.fismobile.repository.model.communications.CommunicationItem;
import com.telnodor.fismobile.repository.model.payment.FutureRecurringPayment;
import com.telnodor.fismobile.repository.model.profile.DependentDetails;
import com.telnodor.fismobile.repository.model.provider.Location;
import com.telnodor.fismobile.view.CurrencyEditTextView;
import com.telnodor.fismobile.view.GridSelectableView;
import com.telnodor.fismobile.view.bottommenu.BottomMenuView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import accountactivity.AccountActivityAdapter;
import accountactivity.AccountActivityFragment;
import accountactivity.MarkAsPaidArgs;
import analytics.ActionEvent;
import analytics.ActionEvents;
import analytics.AnalyticsReporter;
import analytics.MessageParams;
import app.clicks.BaseActivity;
import messages.MessageFragmentArgs;
import app.communications.MessageClickHandler;
import app.databinding.MessageViewHolder;
import app.communications.SimpleMessageViewHolder;
import app.databinding.FragmentAccountPreferencesBinding;
import app.databinding.FragmentForgotUsernameBinding;
import app.databinding.GridSelectableItemBinding;
import app.quanotix.QuanoTixLocationsAdapter;
import app.quanotix.QuanoTixMainTileViewPhonesAdapter;
import app.loading.FragmentNavigation;
import dialogs.PairSelectionDialog;
import login.ForgotUsernameViewModel;
import login.SendUsernameReminder;
import navigation.NavigationOptions;
import payments.RecurringPaymentAdapter;

/**
 * Click listener shared by several lists and screens; {@code type} selects the handler,
 * {@code owner} and {@code item} are the objects that handler works on.
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Values 0 to 11 have their own handler. Every other value runs the phone handler.
     */
    public final int type;
    /**
     * This is usually the adapter, view holder, fragment or callback function that handles the
     * click. In case 10 it is the clicked menu item.
     */
    public final Object owner;
    /**
     * This is usually the clicked data. In cases 2, 5, 6, 9 and 10 it is an adapter, binding or
     * view instead.
     */
    public final Object item;

    /**
     * The caller must pair type with owner and item objects of the classes that case casts to.
     */
    public ItemClickListener(int type, Object owner, Object item) {
        this.type = type;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    Function1 onItemClicked = (Function1) this.owner;
                    AccountAction action = (AccountAction) item;
                    Intrinsics.checkNotNullParameter(onItemClicked, "$onItemClicked");
                    Intrinsics.checkNotNullParameter(action, "$item");
                    // The action goes to the function as is; this listener adds no checks or
                    // logging.
                    onItemClicked.invoke(action);
                    return;
                }
            case 1:
                {
                    AccountPreferencesFragment fragment = (AccountPreferencesFragment) this.owner;
                    AccountPreferencesFragment.AccountsPreferenceType preferenceType = (AccountPreferencesFragment.AccountsPreferenceType) item;
                    int stable = AccountPreferencesFragment.PreferenceViewHolder.$stable;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(preferenceType, "$accountsPreferenceType");
                    FragmentAccountPreferencesBinding binding = fragment.binding;
                    // If there is no binding or no preferences container, the click does nothing.
                    if (binding != null) {
                        View container = binding.preferencesContainer;
                        if (container != null) {
                            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                            childFragmentManager.getClass();
                            FragmentTransaction transaction = childFragmentManager.beginTransaction();
                            int id = container.getId();
                            AccountPreferencesBaseFragment preferencesFragment;
                            // AUTO_PAYMENT and AUTO_REIMBURSEMENT each get a new fragment. Any
                            // other value throws NoWhenBranchMatchedException.
                            switch (preferenceType) {
                                case AUTO_PAYMENT:
                                    preferencesFragment = new AutoPaymentFragment();
                                    break;
                                case AUTO_REIMBURSEMENT:
                                    preferencesFragment = new AutoReimbursementFragment();
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            // add keeps any fragments already in the container, so each click adds
                            // one more.
                            transaction.add(id, preferencesFragment);
                            // commit schedules the transaction and does not run it immediately.
                            transaction.commit();
                        }
                    }
                    return;
                }
            case 2:
                {
                    AccountActivityFragment fragment = (AccountActivityFragment) this.owner;
                    AccountActivityAdapter adapter = (AccountActivityAdapter) item;
                    int stable = AccountActivityFragment.$stable;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(adapter, "$adapter");
                    AccountActivityItems items = new AccountActivityItems();
                    // The selection is copied into a new list, so later changes to selectedItems
                    // do not alter the arguments sent. An empty selection does nothing.
                    items.addAll(CollectionsKt.toList(adapter.selectedItems));
                    if (!items.isEmpty()) {
                        FragmentNavigation.navigate(fragment, R.id.mark_as_paid_fragment, new MarkAsPaidArgs(items).toBundle(), 4);
                    }
                    return;
                }
            case 3:
                {
                    RecurringPaymentAdapter adapter = (RecurringPaymentAdapter) this.owner;
                    FutureRecurringPayment billItem = (FutureRecurringPayment) item;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(billItem, "$billItem");
                    Function1 callback;
                    // In edit mode, a null edit callback drops the click. Outside edit mode,
                    // onPaymentClicked is invoked with no null check, so it must be set.
                    if (adapter.editMode) {
                        callback = adapter.onEditClicked;
                        if (callback == null) {
                            return;
                        }
                    } else {
                        callback = adapter.onPaymentClicked;
                    }
                    callback.invoke(billItem);
                    return;
                }
            case 4:
                {
                    DependentDetailsFragment fragment = (DependentDetailsFragment) this.owner;
                    DependentDetails dependent = (DependentDetails) item;
                    int stable = DependentDetailsFragment.$stable;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    AnalyticsReporter.logDefault(FragmentNavigation.getBaseActivity(fragment).getAnalyticsReporter(), ActionEvents.EDIT_DEPENDENT);
                    // The dependent is bundled under the key "dependent". Only the fragment is
                    // checked for null, so the dependent can be null.
                    BaseActivity.navigate(FragmentNavigation.getBaseActivity(fragment), R.id.action_edit_dependent_fragment, BundleKt.bundleOf(new Pair<>("dependent", dependent)),
                            null, 12);
                    return;
                }
            case 5:
                {
                    PairSelectionDialog dialog = (PairSelectionDialog) this.owner;
                    PairSelectionDialog.PairAdapter adapter = (PairSelectionDialog.PairAdapter) item;
                    int stable = PairSelectionDialog.$stable;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    Intrinsics.checkNotNullParameter(adapter, "$adapter");
                    MutableLiveData<Pair<String, String>> selection = dialog.getSelection();
                    List<Pair<String, String>> items = adapter.items;
                    // getOrNull returns null when selectedIndex is out of range, for example -1,
                    // or 3 in a three-item list. The selection is then set to null rather than
                    // throwing.
                    selection.setValue((Pair) CollectionsKt.getOrNull(items, adapter.selectedIndex));
                    dialog.dismiss();
                    return;
                }
            case 6:
                {
                    ForgotUsernameFragment fragment = (ForgotUsernameFragment) this.owner;
                    FragmentForgotUsernameBinding binding = (FragmentForgotUsernameBinding) item;
                    int stable = ForgotUsernameFragment.$stable;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(binding, "$this_apply");
                    // Progress is shown here, and nothing in this handler hides it again.
                    FragmentNavigation.getBaseActivity(fragment).showProgress();
                    ForgotUsernameViewModel viewModel = (ForgotUsernameViewModel) fragment.viewModel.getValue();
                    String email = binding.emailInput.getText().toString();
                    viewModel.getClass();
                    Intrinsics.checkNotNullParameter(email, "email");
                    // The email text is read at click time and sent from a coroutine in the view
                    // model's scope, so onClick returns at once.
                    viewModel.requestLauncher.launch(ViewModelKt.getViewModelScope(viewModel), new SendUsernameReminder(viewModel, email, null));
                    return;
                }
            case 7:
                {
                    MessageViewHolder viewHolder = (MessageViewHolder) this.owner;
                    CommunicationItem message = (CommunicationItem) item;
                    int stable = MessageViewHolder.$stable;
                    Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                    Intrinsics.checkNotNullParameter(message, "$message");
                    MessageClickHandler clickHandler = viewHolder.clickHandler;
                    clickHandler.getClass();
                    NotificationCenterFragment fragment = clickHandler.fragment;
                    fragment.getClass();
                    // Marking the message read, logging its key and subject, and navigating all go
                    // through the notification fragment held by the click handler, in that order.
                    fragment.getViewModel().markAsRead(message, true);
                    FragmentNavigation.getBaseActivity(fragment).getAnalyticsReporter().track(ActionEvents.MESSAGE_OPENED,
                            new MessageParams(message.getCommunicationRequestKey(), message.getSubject()));
                    FragmentNavigation.navigate(fragment, R.id.message_fragment, new MessageFragmentArgs(message).toBundle(), 4);
                    return;
                }
            case 8:
                {
                    SimpleMessageViewHolder viewHolder = (SimpleMessageViewHolder) this.owner;
                    CommunicationItem message = (CommunicationItem) item;
                    int stable = SimpleMessageViewHolder.$stable;
                    Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                    Intrinsics.checkNotNullParameter(message, "$message");
                    // The holder only forwards the message to its listener.
                    viewHolder.messageListener.onMessageClicked(message);
                    return;
                }
            case 9:
                {
                    GridSelectableView.ItemViewHolder holder = (GridSelectableView.ItemViewHolder) this.owner;
                    GridSelectableView.ItemAdapter adapter = (GridSelectableView.ItemAdapter) item;
                    Intrinsics.checkNotNullParameter(holder, "$holder");
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    ((GridSelectableItemBinding) holder.binding).editSelectableValue.requestFocus();
                    Intrinsics.checkNotNullExpressionValue(view, "v");
                    BaseActivity<?> activity = FragmentNavigation.getViewBaseActivity(view);
                    CurrencyEditTextView valueView = ((GridSelectableItemBinding) holder.binding).editSelectableValue;
                    Intrinsics.checkNotNullExpressionValue(valueView, "holder.binding.editSelectableValue");
                    activity.showSoftwareKeyboard(valueView);
                    View.OnClickListener listener = adapter.onItemClickListener;
                    if (listener != null) {
                        listener.onClick(view);
                    }
                    return;
                }
            case 10:
                {
                    MenuItemImpl menuItem = (MenuItemImpl) this.owner;
                    BottomMenuView menuView = (BottomMenuView) item;
                    int stable = BottomMenuView.$stable;
                    Intrinsics.checkNotNullParameter(menuView, "this$0");
                    ActionEvent event;
                    // Only the four tab destinations log an analytics event. Any other id still
                    // navigates, but without logging.
                    switch (menuItem.getItemId()) {
                        case R.id.account_activity_graph:
                            event = ActionEvents.ACCOUNT_ACTIVITY_TAB;
                            break;
                        case R.id.accounts_graph:
                            event = ActionEvents.ACCOUNTS_TAB;
                            break;
                        case R.id.find_care_graph:
                            event = ActionEvents.FIND_CARE_TAB;
                            break;
                        case R.id.funding_calculator_graph:
                            event = ActionEvents.FUNDING_CALCULATOR_TAB;
                            break;
                        default:
                            event = null;
                            break;
                    }
                    if (event != null) {
                        AnalyticsReporter.logDefault(FragmentNavigation.getViewBaseActivity(menuView).getAnalyticsReporter(), event);
                    }
                    // The menu item id doubles as the navigation destination, using the
                    // bottom-menu navigation options.
                    BaseActivity.navigate(FragmentNavigation.getViewBaseActivity(menuView), menuItem.getItemId(), null, NavigationOptions.BOTTOM_MENU, 6);
                    return;
                }
            case 11:
                {
                    Location location = (Location) item;
                    Function1 onDirectionClicked = (Function1) this.owner;
                    int viewType = QuanoTixLocationsAdapter.LocationViewHolder.viewType;
                    Intrinsics.checkNotNullParameter(onDirectionClicked, "$onDirectionClicked");
                    // A null location drops the click; the direction callback is only called with
                    // a real location.
                    if (location != null) {
                        onDirectionClicked.invoke(location);
                    }
                    return;
                }
            default:
                {
                    Function1 onClick = (Function1) this.owner;
                    String phone = (String) item;
                    int viewType = QuanoTixMainTileViewPhonesAdapter.PhoneViewHolder.viewType;
                    Intrinsics.checkNotNullParameter(onClick, "$onClick");
                    // The phone string is passed through unchanged, even when it is null.
                    onClick.invoke(phone);
                    return;
                }
        }
    }

    /**
     * This constructor sets type 11 directly, so location rows cannot be paired with the wrong
     * handler.
     */
    public ItemClickListener(Location location, Function1 onDirectionClicked) {
        type = 11;
        item = location;
        this.owner = onDirectionClicked;
    }
}
