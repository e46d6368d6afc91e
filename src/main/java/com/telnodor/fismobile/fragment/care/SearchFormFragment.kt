/*
 * Shows the find-care search form and turns each finished search into data for the provider search
 * screen. The search view model lives in the find_care_graph back stack entry and the results view
 * model in the host activity, both fetched lazily through the small provider classes, so their
 * state outlives this fragment's view. onViewCreated resets the shared results state, wires the
 * buttons and the digits-only input, then observes the location and provider searches. Each
 * observer logs an analytics event, stores a result or an empty fallback in resultsViewModel, and
 * navigates to provider_search_graph, even when the search failed.
 */
package com.telnodor.fismobile.fragment.care

import app.clicks.ViewClickListener
import analytics.CareEvent
import analytics.PatientParams
import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.telnodor.fismobile.R
import com.telnodor.fismobile.api.exception.ApiException
import com.telnodor.fismobile.fragment.care.QuanoTixFragment.CareType as SearchType
import app.databinding.FindCareSearchFragmentBinding
import events.EventSender
import insurance.InsuranceViewModel
import app.loading.FragmentNavigation
import app.logging.Helpers
import app.service.ParametersProvider
import search.CareTypeSearchViewModel
import search.CareTypeSearchViewModel.SearchResult

/**
 * Fragment that collects search criteria and opens the provider search results.
 */
class SearchFormFragment : Fragment() {

    /**
     * Created on first access, which onCreateView makes when it binds the layout; stored in the
     * find_care_graph entry, so fragments using that owner share one search state.
     */
    val searchViewModel: CareTypeSearchViewModel by lazy {
        val graphSupplier = QuanoTixGraphSupplier(this)
        SearchViewModelProvider(this, graphSupplier)()
    }

    /** [searchViewModel] as the distance list (ClickListener kind 7) reads it. */
    val viewModel: CareTypeSearchViewModel get() = searchViewModel

    /**
     * Kept in the host activity, so title, items and results survive between visits; onViewCreated
     * resets them for that reason.
     */
    private val resultsViewModel: InsuranceViewModel by lazy {
        val storeOwnerProvider = ActivityStoreOwnerProvider(this)
        ResultsViewModelProvider(this, storeOwnerProvider)()
    }

    /**
     * Resolved when the first analytics event is logged; supplies the employee birth date and
     * gender sent with each search event.
     */
    private val employeeData: ParametersProvider by lazy { EmployeeDataResolver(this)() }

    /**
     * Non-null only from onCreateView until onDestroyView; binding?. calls do nothing once the
     * view is gone.
     */
    private var binding: FindCareSearchFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FindCareSearchFragmentBinding
            .inflate(inflater, container, false)
            .apply {
                viewModel = searchViewModel
            }
        // The !! cannot fail because binding was assigned just above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears what an earlier search left in the activity-scoped results, and the search error,
        // before the form is used again.
        resultsViewModel.title.set(getString(R.string.find_care_title))
        resultsViewModel.showResults.set(true)
        resultsViewModel.items.clear()
        searchViewModel.error.set(null)

        // Runs the search; its observers below set the results and open provider_search_graph.
        binding?.careType?.setOnClickListener(ViewClickListener(9, this))
        binding?.searchButton?.setOnClickListener {
            searchViewModel.search()
        }

        // With the term cleared, the fallback SearchResult below uses 10 for its first two values.
        binding?.clearButton?.setOnClickListener {
            searchViewModel.searchTerm.set(null)
        }

        // Typing is limited to digits and hyphen; the group is captured now but its value is read
        // when the posted block runs, and a null value leaves the field empty, so the reformatter
        // then skips it.
        binding?.searchInput?.let { editText ->
            editText.keyListener = DigitsKeyListener.getInstance("1234567890-")
            val searchTermGroup = searchViewModel.searchTermGroup
            val reformatter = EditTextDigitsReformatter(editText)
            // Fills the input on the main thread, then reapplies its text
            FragmentNavigation.handler.post {
                editText.setText(searchTermGroup.peekValue())
                reformatter()
            }
        }

        binding?.helpButton?.setOnClickListener {
            // The cast fails if the fragment is no longer attached to an activity.
            GuideCareUrlHandler.handleOpenGuideCarePage(activity as FragmentActivity, R.string.find_care_search_help)
        }

        // Going by their bodies, the four callbacks handle a result, a start that shows the
        // spinner and sets the results title, a stop that hides it, and an ApiException. The
        // activity for the spinner hider is fetched once, here.
        searchViewModel.locationSearch.observe(viewLifecycleOwner,
                { results ->
                    val baseActivity = FragmentNavigation.getBaseActivity(this)
                    val analyticsReporter = baseActivity.analyticsReporter()
                    // Needs careType set, since the !! throws otherwise.
                    analyticsReporter.logParams(
                        CareEvent.FIND_CARE_SEARCH,
                        PatientParams(
                            getString(searchViewModel.careType.get()!!.id),
                            birthDate = employeeData.parameters.employeeBirthDate,
                            gender = employeeData.parameters.employeeGender.toString(),
                            searchParentTerm = searchViewModel.searchTermGroup.peekValue(),
                            searchChildTerm = searchViewModel.searchTerm.get()
                        ))
                    // With no result, an empty one is built from the search term: "25" gives 25
                    // for both numbers, null or "abc" gives 10, and a null group becomes an empty
                    // string.
                    resultsViewModel.results.set(results ?: SearchResult(
                            searchViewModel.searchTerm.get()?.toIntOrNull() ?: 10,
                            searchViewModel.searchTerm.get()?.toIntOrNull() ?: 10,
                            searchViewModel.searchTermGroup.peekValue() ?: "",
                            listOf()))

                    // Location searches carry no cost estimate, so one left by a provider search
                    // is cleared.
                    searchViewModel.costEstimate.set(null)

                    FragmentNavigation.navigate(this, R.id.provider_search_graph)
                },
                {
                    FragmentNavigation.getBaseActivity(this).showSpinner()
                    resultsViewModel.searchType = EventSender.PROVIDER_ITEM
                    resultsViewModel.resultsTitle.set(getString(R.string.find_care_results_locations_doctors))
                },
                LocationsSpinnerHider(FragmentNavigation.getBaseActivity(this)),
                { exception: ApiException ->
                    Helpers.requireMessageNonNull(
                            this,
                            "Error during search of locations: " + exception)

                    // A failure still opens the results screen, with the same fallback and an
                    // empty list.
                    resultsViewModel.results.set(
                            SearchResult(searchViewModel.searchTerm.get()?.toIntOrNull() ?: 10,
                                    searchViewModel.searchTerm.get()?.toIntOrNull() ?: 10,
                                    searchViewModel.searchTermGroup.peekValue() ?: "",
                                    listOf()))
                    FragmentNavigation.navigate(this, R.id.provider_search_graph)
                })

        // Same callback roles as above, but a result is a pair: first the SearchResult, second the
        // cost estimate.
        searchViewModel.providerSearch.observe(viewLifecycleOwner,
                { results ->
                    val baseActivity = FragmentNavigation.getBaseActivity(this)
                    val analyticsReporter = baseActivity.analyticsReporter()
                    // Specialty is sent only for SPECIALIST and procedure code only for PROCEDURE,
                    // both from the second value of selectedCode; other care types send null for
                    // both.
                    analyticsReporter.logParams(
                        CareEvent.FIND_CARE_SEARCH,
                        PatientParams(
                            getString(searchViewModel.careType.get()!!.id),
                            specialty = if (searchViewModel.careType.get()!! == SearchType.SPECIALIST)
                                    searchViewModel.selectedCode.get()?.second else null,
                            procedureCode = if (searchViewModel.careType.get()!! == SearchType.PROCEDURE)
                                    searchViewModel.selectedCode.get()?.second else null,
                            birthDate = employeeData.parameters.employeeBirthDate,
                            gender = employeeData.parameters.employeeGender.toString(),
                            searchParentTerm = searchViewModel.searchTermGroup.peekValue(),
                            searchChildTerm = searchViewModel.searchTerm.get()
                        ))
                    resultsViewModel.results.set(results?.first ?: SearchResult(
                            searchViewModel.searchTerm.get()?.toIntOrNull() ?: 10,
                            searchViewModel.searchTerm.get()?.toIntOrNull() ?: 10,
                            searchViewModel.searchTermGroup.peekValue() ?: "",
                            listOf()))

                    // A null pair also sets the cost estimate to null.
                    searchViewModel.costEstimate.set(results?.second)

                    FragmentNavigation.navigate(this, R.id.provider_search_graph)
                },
                {
                    FragmentNavigation.getBaseActivity(this).showSpinner()
                    // PROCEDURE searches use the procedure item type and title; every other care
                    // type uses the provider item and the locations-and-doctors title.
                    if (searchViewModel.careType.get() == SearchType.PROCEDURE) {
                        resultsViewModel.searchType = EventSender.PROCEDURE_ITEM
                        resultsViewModel.resultsTitle.set(getString(R.string.find_care_results_procedure))
                    } else {
                        resultsViewModel.searchType = EventSender.PROVIDER_ITEM
                        resultsViewModel.resultsTitle.set(getString(R.string.find_care_results_locations_doctors))
                    }
                },
                ProvidersSpinnerHider(FragmentNavigation.getBaseActivity(this)),
                { exception: ApiException ->
                    Helpers.requireMessageNonNull(
                            this,
                            "Error during search of providers: " + exception)

                    resultsViewModel.results.set(SearchResult(
                            searchViewModel.searchTerm.get()?.toIntOrNull() ?: 10,
                            searchViewModel.searchTerm.get()?.toIntOrNull() ?: 10,
                            searchViewModel.searchTermGroup.peekValue() ?: "",
                            listOf()))
                    // Unlike the location error path, the cost estimate is cleared here too.
                    searchViewModel.costEstimate.set(null)
                    FragmentNavigation.navigate(this, R.id.provider_search_graph)
                })
    }

    override fun onDestroyView() {
        // Dropped before super so the binding no longer holds the destroyed view while the
        // fragment lives on.
        this.binding = null
        super.onDestroyView()
    }

    companion object {
        /** The class constant EventObserver reads with this screen (it uses no value of it). */
        const val DEFAULT_INDEX = 0
    }
}
