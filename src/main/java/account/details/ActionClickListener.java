/*
 * Dispatches a view click to one of thirteen numbered handlers, or to a default menu handler,
 * chosen by the type given at construction. Each handler casts owner and item to the classes it
 * expects. Most handlers forward the item to a callback held by the owner. Others set a view-model
 * or adapter field and then navigate, dismiss a dialog, start a coroutine or start a Wallet save.
 * The casts are unchecked, so a type paired with the wrong owner or item fails with
 * ClassCastException only when the view is clicked.
 */
package account.details;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.DiffUtil;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.CreateWalletObjectsRequest;
import com.google.android.gms.wallet.LoyaltyWalletObject;
import com.google.android.gms.wallet.WalletObjectsClient;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.api.model.ApiIntervalTrackerInfo;
import com.telnodor.fismobile.fragment.goodbuy.GoodBuySavingCardFragment;
import com.telnodor.fismobile.fragment.zenvilio.ZenviLioFragment;
import com.telnodor.fismobile.fragment.messages.MessageSettingsEditMobileNumberFragment;
import com.telnodor.fismobile.repository.model.drugs.DrugParticipant;
import com.telnodor.fismobile.repository.model.drugs.Prescription;
import com.telnodor.fismobile.repository.model.notification.MobilePhone;
import com.telnodor.fismobile.repository.model.opportunity.MaxOutAccountInfo;
import com.telnodor.fismobile.repository.model.opportunity.Opportunity;
import com.telnodor.fismobile.repository.model.opportunity.OpportunityType;
import com.telnodor.fismobile.repository.model.profile.HsaContributionAccount;
import com.telnodor.fismobile.repository.model.receipt.ReceiptItem;
import com.telnodor.fismobile.view.SearchEditText;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import analytics.ActionEvent;
import analytics.ActionEvents;
import analytics.AnalyticsReporter;
import analytics.EventDetails;
import analytics.OpportunityParams;
import app.clicks.BaseActivity;
import app.loading.DefaultViewHolder;
import app.loading.FragmentNavigation;
import app.nav.HsaContributionAccountAdapter;
import app.profile.viewmodel.DeleteMobileNumberCoroutine;
import app.profile.viewmodel.NotificationMethodViewModel;
import chips.ChipAdapter;
import chips.ChipDiffCallback;
import chips.ChipItem;
import chips.ClearSelectionAction;
import dialogs.ValueSelectionDialog;
import menus.MenuAdapter;
import app.opportunities.OpportunityViewHolder;
import options.PairOptionAdapter;
import receipts.ReceiptItemViewHolder;
import routing.OpportunityRouter;
import selection.SelectionAdapter;
import selection.SelectionItem;
import util.FlagUtils;

/**
 * Click listener shared by several lists and screens; {@code type} selects the handler,
 * {@code owner} and {@code item} are the objects that handler works on.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 12 have their own handler. Every other value, including negatives, runs the
     * menu-item handler.
     */
    public final int type;
    /**
     * This is usually the adapter, view holder, fragment or function whose state the handler uses.
     * In case 7 it is the Opportunity, and in the default case it is the MenuItem.
     */
    public final Object owner;
    /**
     * This is usually the clicked data, such as a receipt, string or account. In case 7 it is the
     * view holder, in case 10 the search box and in the default case the adapter.
     */
    public final Object item;

    @Override
    public final void onClick(View view) {
        int clickType = type;
        // This stays null unless a year-dependent opportunity carries max-out info. The label
        // choice below treats null the same as the current year.
        Boolean isCurrentYear = null;
        boolean alwaysFalse = false;
        switch (clickType) {
            case 0:
                {
                    AccountDetailsFragment.AccountIntervalAdapter adapter = (AccountDetailsFragment.AccountIntervalAdapter) this.owner;
                    ApiIntervalTrackerInfo info = (ApiIntervalTrackerInfo) this.item;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    // With no listener set on the adapter, the click is ignored and the interval
                    // info goes nowhere.
                    IntervalInfoListener listener = adapter.getListener();
                    if (listener != null) {
                        listener.bindIntervalInfo(info);
                    }
                    return;
                }
            case 1:
                {
                    ReceiptItemViewHolder viewHolder = (ReceiptItemViewHolder) this.owner;
                    ReceiptItem receiptItem = (ReceiptItem) this.item;
                    Intrinsics.checkNotNullParameter(viewHolder, "$this_with");
                    Intrinsics.checkNotNullParameter(receiptItem, "$item");
                    // The holder does no work of its own; the receipt goes straight to its
                    // callback.
                    viewHolder.onReceiptClicked.invoke(receiptItem);
                    return;
                }
            case 2:
                {
                    ValueSelectionDialog.ValueAdapter adapter = (ValueSelectionDialog.ValueAdapter) this.owner;
                    String value = (String) this.item;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(value, "$value");
                    // The chosen string is published before the dialog closes, so observers of
                    // selectedValue see it even though the dialog is gone. LiveData.setValue must
                    // run on the main thread, which is where click handlers run.
                    adapter.selectedValue.setValue(value);
                    adapter.dialog.dismiss();
                    return;
                }
            case 3:
                {
                    PairOptionAdapter adapter = (PairOptionAdapter) this.owner;
                    Pair option = (Pair) this.item;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(option, "$value");
                    // The whole Pair is handed over, not just one of its halves.
                    adapter.onOptionClicked.invoke(option);
                    return;
                }
            case 4:
                {
                    GoodBuySavingCardFragment fragment = (GoodBuySavingCardFragment) this.owner;
                    DrugParticipant participant = (DrugParticipant) this.item;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(participant, "$this_apply");
                    // The text of this string resource becomes the barcode value on the saved
                    // card.
                    String string = fragment.getString(R.string.goodbuyrxcard_bin);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.goodbuyrxcard_bin)");
                    // Savings card as a Google Wallet object
                    LoyaltyWalletObject.Builder walletObject = LoyaltyWalletObject.newBuilder();
                    walletObject.setClassId("YOUR_ISSUER_ID.SavingsCardClass");
                    // The object id is the class id followed by the card id, so each card id maps
                    // to one Wallet object. The same card id is also stored as the account id.
                    walletObject.setId("YOUR_ISSUER_ID.SavingsCardClass." + participant.getRxCardId());
                    walletObject.setState(1);
                    walletObject.setAccountId(String.valueOf(participant.getRxCardId()));
                    walletObject.setIssuerName("CardIssuer");
                    walletObject.setProgramName("Prescription Drug Saving Card");
                    walletObject.setBarcodeType("textOnly");
                    walletObject.setBarcodeValue(string);
                    CreateWalletObjectsRequest.Builder walletRequest = CreateWalletObjectsRequest.newBuilder();
                    walletRequest.setLoyaltyWalletObject(walletObject.build());
                    // build() checks that the request holds exactly one Wallet Object
                    // ("CreateWalletObjectsRequest must have exactly one Wallet Object").
                    WalletObjectsClient walletClient = fragment.walletClient;
                    if (walletClient == null) {
                        // walletClient is a lateinit property. If the fragment has not assigned
                        // it, this throws UninitializedPropertyAccessException, and the throw null
                        // after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("walletClient");
                        throw null;
                    }
                    Task task = walletClient.createWalletObjects(walletRequest.build());
                    Intrinsics.checkNotNullExpressionValue(task, "walletClient.createWalletObjects(walletRequest)");
                    // resolveTask needs an Activity, because the outcome of the save is delivered
                    // back to the host activity rather than to this fragment.
                    Activity activity = FragmentNavigation.requireHostActivity(fragment);
                    int ignored = AutoResolveHelper.RESULT_ERROR;
                    // Resolve the task result through a headless fragment. Each click gets a fresh
                    // call id; the fragment is committed under the tag
                    // "com.google.android.gms.wallet.AutoResolveHelper" + id with request code 600.
                    AutoResolveHelper.resolveTask(task, activity, 600);
                    // The event is logged as soon as the save is started, before its outcome is
                    // known, so it counts attempts rather than successful saves.
                    AnalyticsReporter.logDefault(FragmentNavigation.getBaseActivity(fragment).getAnalyticsReporter(), ActionEvents.GOOD_BUY_SAVE_TO_WALLET);
                    return;
                }
            case 5:
                {
                    ZenviLioFragment.PrescriptionAdapter adapter = (ZenviLioFragment.PrescriptionAdapter) this.owner;
                    Prescription prescription = (Prescription) this.item;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(prescription, "$prescription");
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    // The view is used to find the hosting activity, both for analytics and for
                    // navigation.
                    AnalyticsReporter.logDefault(FragmentNavigation.getViewBaseActivity(view).getAnalyticsReporter(), ActionEvents.PRESCRIPTION_DETAILS);
                    // The prescription is stored in the shared view model before navigate is
                    // called, so anything that reads selectedPrescription when the destination
                    // opens sees this one.
                    adapter.viewModel.selectedPrescription = prescription;
                    BaseActivity.navigate(FragmentNavigation.getViewBaseActivity(view), R.id.prescription_details_fragment, null, null, 14);
                    return;
                }
            case 6:
                {
                    MessageSettingsEditMobileNumberFragment fragment = (MessageSettingsEditMobileNumberFragment) this.owner;
                    MobilePhone phone = (MobilePhone) this.item;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(phone, "$this_runUnit");
                    int stable = MessageSettingsEditMobileNumberFragment.$stable;
                    NotificationMethodViewModel viewModel = (NotificationMethodViewModel) fragment.viewModel.getValue();
                    String number = phone.getNumber();
                    viewModel.getClass();
                    Intrinsics.checkNotNullParameter(number, "mobileNumber");
                    // The delete runs as a coroutine started through phonesState in the view
                    // model's scope. onClick returns without waiting for the number to be removed.
                    viewModel.phonesState.launch(ViewModelKt.getViewModelScope(viewModel), new DeleteMobileNumberCoroutine(viewModel, number, null));
                    return;
                }
            case 7:
                {
                    Opportunity opportunity = (Opportunity) this.owner;
                    OpportunityViewHolder viewHolder = (OpportunityViewHolder) this.item;
                    int stable = OpportunityViewHolder.$stable;
                    Intrinsics.checkNotNullParameter(opportunity, "$opportunity");
                    Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                    OpportunityType type = opportunity.getType();
                    String eventLabel;
                    // The type's ordinal is looked up in a mapping table. A null type gives -1,
                    // and a type missing from the table gives 0; both reach the default case and
                    // produce an empty label.
                    switch (type == null ? -1
                            : OpportunityViewHolder.WhenMappings.$SwitchMap$com$tag$fismobile$repository$model$opportunity$OpportunityType[type.ordinal()]) {
                        case 1:
                            eventLabel = "High Yield Opportunity";
                            break;
                        case 2:
                            eventLabel = "Use calculator";
                            break;
                        case 3:
                            eventLabel = "Prescription drug savings";
                            break;
                        case 4:
                            eventLabel = "Add direct deposit";
                            break;
                        case 5:
                            {
                                MaxOutAccountInfo maxOutAccountInfo = opportunity.getMaxOutAccountInfo();
                                if (maxOutAccountInfo != null) {
                                    isCurrentYear = maxOutAccountInfo.isCurrentYear();
                                }
                                // TRUE or null picks the current-year label. For example, an
                                // opportunity with no max-out info leaves isCurrentYear null and
                                // logs "Current year HSA".
                                if (Intrinsics.areEqual(isCurrentYear, Boolean.TRUE) || isCurrentYear == null ? true : alwaysFalse) {
                                    eventLabel = "Current year HSA";
                                    break;
                                }
                                // By this point isCurrentYear can only be FALSE, so this throw is
                                // never reached.
                                if (!Intrinsics.areEqual(isCurrentYear, Boolean.FALSE)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                eventLabel = "Prior year HSA";
                                break;
                            }
                        case 6:
                            eventLabel = "Electronic statements";
                            break;
                        case 7:
                            eventLabel = "Add insurance";
                            break;
                        case 8:
                            eventLabel = "Add phone number";
                            break;
                        case 9:
                            eventLabel = "Sign up for alerts";
                            break;
                        case 10:
                            eventLabel = "Electronic tax forms";
                            break;
                        case 11:
                            eventLabel = "Add email";
                            break;
                        case 12:
                            eventLabel = "Add geolocation";
                            break;
                        case 13:
                            eventLabel = "Add receipt";
                            break;
                        case 14:
                            eventLabel = "Set up medicine cabinet";
                            break;
                        case 15:
                            eventLabel = "Search providers";
                            break;
                        case 16:
                            eventLabel = "Spend FSA Balance";
                            break;
                        default:
                            eventLabel = "";
                            break;
                    }
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    AnalyticsReporter reporter = FragmentNavigation.getViewBaseActivity(view).getAnalyticsReporter();
                    ActionEvent event = ActionEvents.OPPORTUNITY_CLICKED;
                    EventDetails.Companion companion = EventDetails.Companion;
                    viewHolder.router.getClass();
                    // The opportunity's position becomes the event details. The event is logged
                    // before router.open runs, so the click is recorded before the opportunity is
                    // opened.
                    Integer position = OpportunityRouter.positionOf(opportunity);
                    companion.getClass();
                    EventDetails details = EventDetails.Companion.fromPosition(position);
                    reporter.logEvent(event, new OpportunityParams(eventLabel, details));
                    viewHolder.router.open(opportunity);
                    return;
                }
            case 8:
                {
                    HsaContributionAccountAdapter adapter = (HsaContributionAccountAdapter) this.owner;
                    HsaContributionAccount account = (HsaContributionAccount) this.item;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(account, "$account");
                    // The adapter only forwards the account; what happens next is up to the
                    // callback given to the adapter.
                    adapter.onAccountClick.invoke(account);
                    return;
                }
            case 9:
                {
                    Function1 listener = (Function1) this.owner;
                    String value = (String) this.item;
                    int stable = DefaultViewHolder.$stable;
                    Intrinsics.checkNotNullParameter(value, "$value");
                    // Unlike most cases, a null owner is allowed here, and it silently drops the
                    // click. The value itself must not be null.
                    if (listener != null) {
                        listener.invoke(value);
                    }
                    return;
                }
            case 10:
                {
                    Function1 listener = (Function1) this.owner;
                    SearchEditText searchEditText = (SearchEditText) this.item;
                    int stable = SearchEditText.$stable;
                    Intrinsics.checkNotNullParameter(listener, "$listener");
                    Intrinsics.checkNotNullParameter(searchEditText, "this$0");
                    // The text is read at click time and passed as a String. Focus is then cleared
                    // and the keyboard hidden, so the search box leaves editing after each submit.
                    listener.invoke(searchEditText.binding.searchInput.getText().toString());
                    searchEditText.binding.searchInput.clearFocus();
                    FragmentNavigation.getViewBaseActivity(searchEditText).hideSoftwareKeyboard(searchEditText);
                    return;
                }
            case 11:
                {
                    SelectionAdapter adapter = (SelectionAdapter) this.owner;
                    SelectionItem selectionItem = (SelectionItem) this.item;
                    int stable = SelectionAdapter.$stable;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(selectionItem, "$item");
                    // All selection rules live in the adapter; this case only passes the clicked
                    // item.
                    adapter.selectItem(selectionItem);
                    return;
                }
            case 12:
                {
                    ChipAdapter adapter = (ChipAdapter) this.owner;
                    ChipItem chip = (ChipItem) this.item;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(chip, "$item");
                    Function1 onChipClicked = adapter.onChipClicked;
                    // A set onChipClicked takes over entirely. The selected tag is not tracked and
                    // adapter.notifyDataSetChanged() is not called.
                    if (onChipClicked != null) {
                        onChipClicked.invoke(chip);
                    } else {
                        // The view's tag drives a three-way choice. No tag clears the selection, a
                        // tag different from selectedTag selects the chip, and the same tag again
                        // deselects it. For example, taps on A then A select and then deselect,
                        // while A then B leaves selectedTag as B.
                        Object tag = view.getTag();
                        if (tag == null) {
                            // Clear the selection and animate the list change
                            ClearSelectionAction clearSelection = new ClearSelectionAction(adapter);
                            // Items are read before and after m() so that DiffUtil can compare the
                            // two states. m() must run between the two reads.
                            List<ChipItem> oldItems = adapter.getItems();
                            clearSelection.m();
                            List<ChipItem> newItems = adapter.getItems();
                            DiffUtil.calculateDiff(new ChipDiffCallback(oldItems, newItems)).dispatchUpdatesTo(adapter);
                            Function0<Unit> reset;
                            // alternateMode chooses which reset callback runs. A null callback is
                            // skipped, but selectedTag is still cleared.
                            if (!adapter.alternateMode) {
                                reset = adapter.onReset;
                                if (reset != null) {
                                    reset.invoke();
                                }
                            } else {
                                reset = adapter.onAlternateReset;
                                if (reset != null) {
                                    reset.invoke();
                                }
                            }
                            adapter.selectedTag = null;
                        } else if (!Intrinsics.areEqual(tag, adapter.selectedTag)) {
                            Function1 onChipSelected = adapter.onChipSelected;
                            if (onChipSelected != null) {
                                onChipSelected.invoke(chip);
                            }
                            // The tag is stored after the callback runs, so the callback still
                            // sees the previous selectedTag.
                            adapter.selectedTag = tag;
                        } else {
                            Function1 onChipDeselected = adapter.onChipDeselected;
                            if (onChipDeselected != null) {
                                onChipDeselected.invoke(chip);
                            }
                            adapter.selectedTag = null;
                        }
                        // Every chip is refreshed after all three paths, including the clear path
                        // that already dispatched DiffUtil updates.
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
            default:
                {
                    MenuItem menuItem = (MenuItem) this.owner;
                    MenuAdapter adapter = (MenuAdapter) this.item;
                    int stable = MenuAdapter.$stable;
                    Intrinsics.checkNotNullParameter(menuItem, "$item");
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    // The item's id and title text go to the adapter's onMenuItemSelected through
                    // FlagUtils.selectMenuItem. The title must not be null, or toString throws.
                    FlagUtils.selectMenuItem(menuItem.getItemId(), menuItem.getTitle().toString(), adapter.onMenuItemSelected);
                    return;
                }
        }
    }

    /**
     * Nothing is checked here. owner and item are stored as given and cast only when a click
     * arrives.
     */
    public ActionClickListener(int type, Object owner, Object item) {
        this.type = type;
        this.owner = owner;
        this.item = item;
    }
}
