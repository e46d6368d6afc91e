/*
 * Turns the account details page's slot array into typed final fields: sections, labels, two
 * lists, containers, buttons, a progress bar, the scroll view and the timeline. Slot 0 is never
 * read here, and each later slot must hold a view of its field's type, or the cast throws a
 * ClassCastException while the binding is built. Adding or moving a view means changing the
 * subclass's array and these casts together.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.telnodor.fismobile.view.account.PlanTimelineView;
import com.telnodor.fismobile.view.account.TitledSectionView;

/** Base of the account details page's binding: its sections, summary labels, interval tracker and timeline. */
public abstract class AccountDetailsBinding extends PlainViewDataBinding {

    public final TitledSectionView accountDetailSection;
    public final TitledSectionView accountInfoSection;
    public final TitledSectionView additionalInfoSection;
    public final ImageView arrowIcon;
    public final TitledSectionView coveragePeriodSection;
    /**
     * Containers and the selector are typed only as View, so any kind of view in their slot passes
     * the cast.
     */
    public final View craContainer;
    public final RecyclerView detailsList;
    public final TextView electionLabel;
    public final TextView footerLabel;
    public final TextView headerLabel;
    public final TitledSectionView interestDetailsSection;
    public final TitledSectionView intervalDetailsSection;
    public final TextView intervalLabel;
    public final RecyclerView intervalList;
    public final View intervalSelector;
    public final View intervalTrackerContainer;
    public final TextView intervalYear;
    public final View investmentContainer;
    public final TextView investmentLabel;
    public final TextView investmentValue;
    public final Button pendingTransactionsButton;
    public final View planUsageContainer;
    public final TextView planUsageDescription;
    public final ProgressBar progressBar;
    /**
     * Must be a NestedScrollView in the layout, not a plain ScrollView, for this cast to pass.
     */
    public final NestedScrollView scrollView;
    public final PlanTimelineView timeline;
    public final View timelineSection;
    public final Button connectedCashButton;

    /** [bindings]: the views in the order of the fields, from index 1. */
    protected AccountDetailsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        // Reading starts at index 1; for example, slot 1 must be a TitledSectionView for
        // accountDetailSection.
        accountDetailSection = (TitledSectionView) bindings[1];
        accountInfoSection = (TitledSectionView) bindings[2];
        additionalInfoSection = (TitledSectionView) bindings[3];
        arrowIcon = (ImageView) bindings[4];
        coveragePeriodSection = (TitledSectionView) bindings[5];
        craContainer = (View) bindings[6];
        detailsList = (RecyclerView) bindings[7];
        electionLabel = (TextView) bindings[8];
        footerLabel = (TextView) bindings[9];
        headerLabel = (TextView) bindings[10];
        interestDetailsSection = (TitledSectionView) bindings[11];
        intervalDetailsSection = (TitledSectionView) bindings[12];
        intervalLabel = (TextView) bindings[13];
        // A list apart from detailsList at slot 7; both slots must hold RecyclerViews.
        intervalList = (RecyclerView) bindings[14];
        intervalSelector = (View) bindings[15];
        intervalTrackerContainer = (View) bindings[16];
        intervalYear = (TextView) bindings[17];
        investmentContainer = (View) bindings[18];
        investmentLabel = (TextView) bindings[19];
        investmentValue = (TextView) bindings[20];
        pendingTransactionsButton = (Button) bindings[21];
        planUsageContainer = (View) bindings[22];
        planUsageDescription = (TextView) bindings[23];
        progressBar = (ProgressBar) bindings[24];
        scrollView = (NestedScrollView) bindings[25];
        // The slot must hold the custom PlanTimelineView; a plain View there fails the cast.
        timeline = (PlanTimelineView) bindings[26];
        timelineSection = (View) bindings[27];
        // This is the last slot, 28, so the array needs at least 29 entries.
        connectedCashButton = (Button) bindings[28];
    }
}
