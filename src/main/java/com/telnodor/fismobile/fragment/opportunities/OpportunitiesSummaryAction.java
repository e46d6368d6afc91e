/*
 * Records the main opportunities summary event with the captured summary's count and score, or
 * null for both when the summary is null. Nothing else happens: no navigation, and the result is
 * always Unit.
 */
package com.telnodor.fismobile.fragment.opportunities;

import analytics.AnalyticsEvent;
import analytics.OpportunityScoreParams;

import app.clicks.BaseActivity;

import com.telnodor.fismobile.repository.model.opportunity.OpportunitySummary;

import kotlin.Unit;

import app.loading.FragmentNavigation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OpportunitiesSummaryAction extends Lambda implements Function0 {
    public final OpportunitiesFragment fragment;
    /**
     * Read only inside invoke; a null summary is allowed and yields an event without count or
     * score.
     */
    public final OpportunitySummary summary;

    public OpportunitiesSummaryAction(OpportunitiesFragment opportunitiesFragment, OpportunitySummary opportunitySummary) {
        super(0);
        this.fragment = opportunitiesFragment;
        this.summary = opportunitySummary;
    }

    @Override
    public final Object invoke() {
        BaseActivity baseActivity = FragmentNavigation.getBaseActivity(this.fragment);
        // Both getCount and getScore are guarded by the same null check, so either both values are
        // sent or neither is.
        baseActivity.getAnalytics().trackEvent(AnalyticsEvent.OPPORTUNITIES_SUMMARY, new OpportunityScoreParams(this.summary != null ? Integer.valueOf(this.summary.getCount()) : null, this.summary != null ? Integer.valueOf(this.summary.getScore()) : null, null, 12));
        return Unit.INSTANCE;
    }
}
