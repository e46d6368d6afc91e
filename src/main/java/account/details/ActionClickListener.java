package account.details;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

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
import opportunities.OpportunityViewHolder;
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
     * Selects the branch in onClick. Values 0 to 12 each have their own branch, and any other
     * value falls to the menu-item branch. Owner and item must hold the exact types that branch
     * casts them to.
     */
    public final int type;
    public final Object owner;
    public final Object item;

    @Override
    public final void onClick(View view) {
        // isCurrentYear starts as null, so an opportunity without max-out info counts as current
        // year in case 7. alwaysFalse only supplies the false arm of the conditionals below.
        int clickType = type;
        Boolean isCurrentYear = null;
        boolean alwaysFalse = false;
        // A wrong owner or item type is not caught at construction. It surfaces as a
        // ClassCastException on the first click.
        switch (clickType) {
            case 0:
                {
                    AccountDetailsFragment.IntervalTrackerAdapter adapter = (AccountDetailsFragment.IntervalTrackerAdapter) this.owner;
                    ApiIntervalTrackerInfo info = (ApiIntervalTrackerInfo) this.item;
                    j5.e_2.k(adapter, "this$0");
                    IntervalTrackerListener listener = adapter.intervalTrackerListener;
                    // With no listener attached, the click does nothing.
                    if (listener != null) {
                        listener.onIntervalTrackerClicked(info);
                    }
                    return;
                }
            case 1:
                {
                    ReceiptItemViewHolder viewHolder = (ReceiptItemViewHolder) this.owner;
                    ReceiptItem receiptItem = (ReceiptItem) this.item;
                    j5.e_2.k(viewHolder, "$this_with");
                    j5.e_2.k(receiptItem, "$item");
                    viewHolder.onReceiptClicked.k(receiptItem);
                    return;
                }
            case 2:
                {
                    ValueSelectionDialog.ValueAdapter adapter = (ValueSelectionDialog.ValueAdapter) this.owner;
                    String value = (String) this.item;
                    j5.e_2.k(adapter, "this$0");
                    j5.e_2.k(value, "$value");
                    adapter.selectedValue.j(value);
                    adapter.dialog.B(false, false);
                    return;
                }
            case 3:
                {
                    PairOptionAdapter adapter = (PairOptionAdapter) this.owner;
                    ec.i_2 option = (ec.i_2) this.item;
                    j5.e_2.k(adapter, "this$0");
                    j5.e_2.k(option, "$value");
                    adapter.onOptionClicked.k(option);
                    return;
                }
            case 4:
                {
                    GoodBuySavingCardFragment fragment = (GoodBuySavingCardFragment) this.owner;
                    DrugParticipant participant = (DrugParticipant) this.item;
                    j5.e_2.k(fragment, "this$0");
                    j5.e_2.k(participant, "$this_apply");
                    String string = fragment.getString(R.string.goodbuyrxcard_bin);
                    j5.e_2.j(string, "getString(R.string.goodbuyrxcard_bin)");
                    // Savings card as a Google Wallet object
                    k4.h_2 walletObject = new k4.h_2();
                    walletObject.r = "YOUR_ISSUER_ID.SavingsCardClass";
                    walletObject.i = "YOUR_ISSUER_ID.SavingsCardClass." + participant.getRxCardId();
                    walletObject.s = 1;
                    walletObject.j = String.valueOf(participant.getRxCardId());
                    walletObject.k = "CardIssuer";
                    walletObject.l = "Prescription Drug Saving Card";
                    walletObject.o = "textOnly";
                    walletObject.p = string;
                    k4.e_2 walletRequest = new k4.e_2();
                    walletRequest.i = walletObject;
                    // The sum counts one for the object set just above, plus one for each of k and
                    // j that is non-null. It equals 1, and the check passes, only while both k and
                    // j stay null.
                    l3.o_2.g("CreateWalletObjectsRequest must have exactly one Wallet Object",
                            (walletRequest.k == null ? 0 : 1) + 1 + (walletRequest.j == null ? 0 : 1) == 1 ? true : alwaysFalse);
                    j3.c_2 walletClient = fragment.walletClient;
                    // If walletClient was never assigned, the click throws here. No request is
                    // sent and no analytics event is logged.
                    if (walletClient == null) {
                        j5.e_2.s("walletClient");
                        throw null;
                    }
                    k3.m_2.a_2 requestBuilder = new k3.m_2.a_2<>();
                    requestBuilder.d = 23708;
                    requestBuilder.a = new t.d_2(5, walletRequest);
                    j4.z_2 task = walletClient.b(1, requestBuilder.a());
                    j5.e_2.j(task, "walletClient.createWalletObjects(walletRequest)");
                    Activity activity = FragmentNavigation.requireHostActivity(fragment);
                    int ignored = k4.c_2.c;
                    // Resolve the task result through a headless fragment
                    k4.x_2 resolveCallback = new k4.x_2();
                    // Each click takes a fresh id from a shared counter and registers the callback
                    // under it in a shared map. The same id goes into the fragment arguments and
                    // the fragment tag, which is what ties the fragment back to this callback.
                    int callId = resolveCallback.i = k4.x_2.n.incrementAndGet();
                    k4.x_2.m.put(callId, resolveCallback);
                    k4.x_2.l.postDelayed(resolveCallback, k4.c_2.a);
                    k3.s_2 executor = j4.k_2.a;
                    // The callback is attached to the task before task.m() runs and before the
                    // fragment is committed.
                    task.b.a(new j4.t_2<>(executor, resolveCallback));
                    task.m();
                    FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
                    int resolveCallId = resolveCallback.i;
                    Bundle bundle = new Bundle();
                    bundle.putInt("resolveCallId", resolveCallId);
                    bundle.putInt("requestCode", 600);
                    bundle.putLong("initializationElapsedRealtime", k4.c_2.b);
                    Fragment resolveFragment = new k4.y_2();
                    resolveFragment.setArguments(bundle);
                    int tagCallId = resolveCallback.i;
                    // The tag is the 47-character prefix plus the call id, so concurrent requests
                    // get distinct tags. An int adds at most 11 characters, giving the capacity of
                    // 58, which only sizes the builder.
                    transaction.add(resolveFragment,
                            new StringBuilder(58).append("com.google.android.gms.wallet.AutoResolveHelper").append(tagCallId)
                            .toString()).commit();
                    // Logged once the request is started and the fragment committed, not when the
                    // save completes.
                    AnalyticsReporter.logDefault(FragmentNavigation.getBaseActivity(fragment).getAnalyticsReporter(), ActionEvents.GOOD_BUY_SAVE_TO_WALLET);
                    return;
                }
            case 5:
                {
                    ZenviLioFragment.PrescriptionAdapter adapter = (ZenviLioFragment.PrescriptionAdapter) this.owner;
                    Prescription prescription = (Prescription) this.item;
                    j5.e_2.k(adapter, "this$0");
                    j5.e_2.k(prescription, "$prescription");
                    j5.e_2.j(view, "it");
                    AnalyticsReporter.logDefault(FragmentNavigation.getViewBaseActivity(view).getAnalyticsReporter(), ActionEvents.PRESCRIPTION_DETAILS);
                    // Must be set before navigating, because the details destination is opened
                    // with a null argument bundle.
                    adapter.viewModel.selectedPrescription = prescription;
                    BaseActivity.navigate(FragmentNavigation.getViewBaseActivity(view), R.id.prescription_details_fragment, null, null, 14);
                    return;
                }
            case 6:
                {
                    MessageSettingsEditMobileNumberFragment fragment = (MessageSettingsEditMobileNumberFragment) this.owner;
                    MobilePhone phone = (MobilePhone) this.item;
                    j5.e_2.k(fragment, "this$0");
                    j5.e_2.k(phone, "$this_runUnit");
                    int stable = MessageSettingsEditMobileNumberFragment.$stable;
                    NotificationMethodViewModel viewModel = (NotificationMethodViewModel) fragment.viewModel.getValue();
                    String number = phone.getNumber();
                    viewModel.getClass();
                    j5.e_2.k(number, "mobileNumber");
                    // The number is read from the clicked phone at click time and handed to the
                    // delete job.
                    viewModel.jobLauncher.launchJob(q3.a_2.p(viewModel), new DeleteMobileNumberCoroutine(viewModel, number, null));
                    return;
                }
            case 7:
                {
                    Opportunity opportunity = (Opportunity) this.owner;
                    OpportunityViewHolder viewHolder = (OpportunityViewHolder) this.item;
                    int stable = OpportunityViewHolder.$stable;
                    j5.e_2.k(opportunity, "$opportunity");
                    j5.e_2.k(viewHolder, "this$0");
                    OpportunityType type = opportunity.getType();
                    String eventLabel;
                    // A null type maps to -1. Like any type missing from the switch map, it ends
                    // in the empty label.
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
                                // Missing max-out info or a null isCurrentYear gives "Current year
                                // HSA". Only an explicit false gives "Prior year HSA".
                                if (j5.e_2.f(isCurrentYear, Boolean.TRUE) || isCurrentYear == null ? true : alwaysFalse) {
                                    eventLabel = "Current year HSA";
                                    break;
                                }
                                if (!j5.e_2.f(isCurrentYear, Boolean.FALSE)) {
                                    // Never reached: once TRUE and null are handled, FALSE is the
                                    // only value left.
                                    throw new g4.b_2();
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
                    j5.e_2.j(view, "it");
                    AnalyticsReporter reporter = FragmentNavigation.getViewBaseActivity(view).getAnalyticsReporter();
                    ActionEvent event = ActionEvents.OPPORTUNITY_CLICKED;
                    EventDetails.Companion companion = EventDetails.Companion;
                    viewHolder.router.getClass();
                    // The position comes from the router and may be null; fromPosition receives it
                    // as is.
                    Integer position = OpportunityRouter.positionOf(opportunity);
                    companion.getClass();
                    EventDetails details = EventDetails.Companion.fromPosition(position);
                    // The event is logged before router.open, so it is recorded even if opening
                    // fails.
                    reporter.logEvent(event, new OpportunityParams(eventLabel, details));
                    viewHolder.router.open(opportunity);
                    return;
                }
            case 8:
                {
                    HsaContributionAccountAdapter adapter = (HsaContributionAccountAdapter) this.owner;
                    HsaContributionAccount account = (HsaContributionAccount) this.item;
                    j5.e_2.k(adapter, "this$0");
                    j5.e_2.k(account, "$account");
                    adapter.onAccountClicked.k(account);
                    return;
                }
            case 9:
                {
                    pc.l_2 listener = (pc.l_2) this.owner;
                    String value = (String) this.item;
                    int stable = DefaultViewHolder.$stable;
                    j5.e_2.k(value, "$value");
                    // The owner may be null, which makes the click a no-op. The value is still
                    // checked for null first.
                    if (listener != null) {
                        listener.k(value);
                    }
                    return;
                }
            case 10:
                {
                    pc.l_2 listener = (pc.l_2) this.owner;
                    SearchEditText searchEditText = (SearchEditText) this.item;
                    int stable = SearchEditText.$stable;
                    j5.e_2.k(listener, "$listener");
                    j5.e_2.k(searchEditText, "this$0");
                    // The listener gets the current text before focus is cleared and the keyboard
                    // hidden.
                    listener.k(searchEditText.binding.searchInput.getText().toString());
                    searchEditText.binding.searchInput.clearFocus();
                    FragmentNavigation.getViewBaseActivity(searchEditText).hideSoftwareKeyboard(searchEditText);
                    return;
                }
            case 11:
                {
                    SelectionAdapter adapter = (SelectionAdapter) this.owner;
                    SelectionItem selectionItem = (SelectionItem) this.item;
                    int stable = SelectionAdapter.$stable;
                    j5.e_2.k(adapter, "this$0");
                    j5.e_2.k(selectionItem, "$item");
                    adapter.selectItem(selectionItem);
                    return;
                }
            case 12:
                {
                    ChipAdapter adapter = (ChipAdapter) this.owner;
                    ChipItem chip = (ChipItem) this.item;
                    j5.e_2.k(adapter, "this$0");
                    j5.e_2.k(chip, "$item");
                    pc.l_2 onChipClicked = adapter.onChipClicked;
                    // A set onChipClicked takes over entirely. The selected tag is not tracked and
                    // adapter.j() is not called.
                    if (onChipClicked != null) {
                        onChipClicked.k(chip);
                    } else {
                        Object tag = view.getTag();
                        // An untagged chip clears the selection. A tagged chip toggles: a new tag
                        // selects it, and the tag already held in selectedTag deselects it.
                        if (tag == null) {
                            // Clear the selection and animate the list change
                            ClearSelectionAction clearSelection = new ClearSelectionAction(adapter);
                            // oldItems must be read before the clear and newItems after it. The
                            // diff between the two is what gets dispatched to the adapter.
                            List<ChipItem> oldItems = adapter.getItems();
                            clearSelection.m();
                            List<ChipItem> newItems = adapter.getItems();
                            DiffUtil.a(new ChipDiffCallback(oldItems, newItems)).a(adapter);
                            pc.a_2<ec.q_2> reset;
                            // alternateMode picks which reset callback runs. Either callback may
                            // be null, in which case none runs.
                            if (!adapter.alternateMode) {
                                reset = adapter.onReset;
                                if (reset != null) {
                                    reset.m();
                                }
                            } else {
                                reset = adapter.onAlternateReset;
                                if (reset != null) {
                                    reset.m();
                                }
                            }
                            adapter.selectedTag = null;
                        } else if (!j5.e_2.f(tag, adapter.selectedTag)) {
                            pc.l_2 onChipSelected = adapter.onChipSelected;
                            if (onChipSelected != null) {
                                onChipSelected.k(chip);
                            }
                            adapter.selectedTag = tag;
                        } else {
                            pc.l_2 onChipDeselected = adapter.onChipDeselected;
                            if (onChipDeselected != null) {
                                onChipDeselected.k(chip);
                            }
                            adapter.selectedTag = null;
                        }
                        adapter.j();
                    }
                    return;
                }
            default:
                {
                    // Reached for every type outside 0 to 12, including negative values.
                    MenuItem menuItem = (MenuItem) this.owner;
                    MenuAdapter adapter = (MenuAdapter) this.item;
                    int stable = MenuAdapter.$stable;
                    j5.e_2.k(menuItem, "$item");
                    j5.e_2.k(adapter, "this$0");
                    FlagUtils.selectMenuItem(menuItem.getItemId(), menuItem.getTitle().toString(), adapter.onMenuItemSelected);
                    return;
                }
        }
    }

    /**
     * No checks here. A type that does not match the owner and item types fails only when clicked.
     */
    public ActionClickListener(int type, Object owner, Object item) {
        this.type = type;
        this.owner = owner;
        this.item = item;
    }
}
