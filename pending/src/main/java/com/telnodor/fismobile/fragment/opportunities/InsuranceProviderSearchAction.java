package com.telnodor.fismobile.fragment.opportunities;

import kotlin.collections.MapsKt;

import adapter.InsuranceProviderAdapter;

import analytics.AnalyticsEvent;
import analytics.BaseParams;

import androidx.fragment.app.Fragment;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.repository.model.quanotix.InsuranceCarrier;

import kotlin.Unit;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.NoWhenBranchMatchedException;

import insurance.InsuranceProviderViewModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.loading.FragmentNavigation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Filters carriers by the search text and hands the result to the adapter. How entries are
 * filtered and shown depends on the view model's search type.
 */
public final class InsuranceProviderSearchAction extends Lambda implements Function1 {
    public final InsuranceProviderAdapter adapter;
    public final InsuranceProviderFragment fragment;

    public InsuranceProviderSearchAction(InsuranceProviderFragment insuranceProviderFragment, InsuranceProviderAdapter insuranceProviderAdapter) {
        super(1);
        this.fragment = insuranceProviderFragment;
        this.adapter = insuranceProviderAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        InsuranceProviderViewModel viewModel = this.fragment.getViewModel();
        Map map;
        // A search type other than the two handled throws NoWhenBranchMatchedException.
        switch (viewModel.searchType) {
            case SEARCH_CARRIER_NAME:
                map = viewModel.carriers.get();
                // Missing carriers are treated as an empty map, giving an empty result.
                if (map == null) {
                    map = MapsKt.emptyMap();
                }
                // Empty text keeps every category. Otherwise a key is kept only when StringsKt.contains(key,
                // text, true) holds.
                if (str.length() > 0) {
                    LinkedHashMap filtered = new LinkedHashMap();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (StringsKt.contains((String) entry.getKey(), str, true)) {
                            filtered.put(entry.getKey(), entry.getValue());
                        }
                    }
                    map = filtered;
                }
                break;
            case SEARCH_INSURANCE: {
                String selectedCategory = viewModel.selectedCategory.get();
                Iterable list;
                // No selected category, or no list stored for it, gives an empty list and so an
                // empty result.
                if (selectedCategory != null) {
                    Map<String, List<InsuranceCarrier>> carriers = viewModel.carriers.get();
                    list = (List) (carriers == null ? MapsKt.emptyMap() : carriers).get(selectedCategory);
                } else {
                    list = null;
                }
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
                // The initial capacity is never below 16.
                LinkedHashMap carriersByName = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (Object next : list) {
                    String displayName = ((InsuranceCarrier) next).getDisplayName();
                    // A carrier with a null display name throws NullPointerException. A later
                    // carrier with the same name replaces the earlier one but keeps its position.
                    Objects.requireNonNull(displayName);
                    carriersByName.put(displayName, next);
                }
                // Unlike the carrier-name case, this filter runs even when the text is empty.
                LinkedHashMap filtered = new LinkedHashMap();
                map = filtered;
                for (Map.Entry entry : (Set<Map.Entry>) carriersByName.entrySet()) {
                    if (StringsKt.contains((String) entry.getKey(), str, true)) {
                        filtered.put(entry.getKey(), entry.getValue());
                    }
                }
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        switch (this.fragment.getViewModel().searchType) {
            case SEARCH_CARRIER_NAME: {
                // Every search is tracked with its text, even when no adapter is set.
                FragmentNavigation.getBaseActivity(this.fragment).getAnalytics().trackSearch(AnalyticsEvent.CARRIER_NAME_SEARCH, new BaseParams(str, null, 2));
                InsuranceProviderAdapter insuranceProviderAdapter = this.adapter;
                if (insuranceProviderAdapter != null) {
                    insuranceProviderAdapter.setCarriers(map);
                }
                break;
            }
            case SEARCH_INSURANCE: {
                FragmentNavigation.getBaseActivity(this.fragment).getAnalytics().trackSearch(AnalyticsEvent.INSURANCE_SEARCH, new BaseParams(str, null, 2));
                InsuranceProviderAdapter insuranceProviderAdapter = this.adapter;
                if (insuranceProviderAdapter != null) {
                    Fragment hostFragment = this.fragment;
                    // Keys keep the filtered order. If a real name equals the placeholder text,
                    // the later entry overwrites the earlier one.
                    LinkedHashMap carrierNames = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        CharSequence key = (CharSequence) entry.getKey();
                        // Carriers without a plan name are shown under a placeholder label
                        if (key.length() == 0) {
                            key = hostFragment.getString(R.string.insurance_provider_no_plan);
                        }
                        carrierNames.put((String) key, entry.getValue());
                    }
                    insuranceProviderAdapter.setCarrierNames(carrierNames);
                }
                break;
            }
            default:
                break;
        }
    }
}
