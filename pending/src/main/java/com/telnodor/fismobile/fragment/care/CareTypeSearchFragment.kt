package com.telnodor.fismobile.fragment.care

import adapters.CareTypeSearchAdapter
import analytics.AnalyticsEvents
import analytics.BaseParams
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnodor.fismobile.R
import com.telnodor.fismobile.fragment.care.QuanoTixFragment.SearchMode
import app.databinding.FragmentCareTypeSearchBinding
import androidx.navigation.fragment.NavHostFragment
import quanotix.CareTypeSearchViewModel
import app.logging.Helpers
import app.loading.FragmentNavigation

/**
 * Allows searching for either a procedure or a specialist and lists the results.
 */
class CareTypeSearchFragment : Fragment() {
    private var binding: FragmentCareTypeSearchBinding? = null
    private val careViewModel: CareTypeSearchViewModel by lazy {
        // The owner is taken from find_care_graph; getViewModelStoreOwner throws if that graph is
        // not on the back stack.
        getViewModel<CareTypeSearchViewModel>(ownerProducer = {
            NavHostFragment.findNavController(this).getViewModelStoreOwner(R.id.find_care_graph)
        })
    }
    fun getViewModel() = careViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return FragmentCareTypeSearchBinding.inflate(inflater, container, false).apply {
            // The layout's viewModel is set before the view is returned.
            viewModel = this@CareTypeSearchFragment.getViewModel()
        }.also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getViewModel().results.observe(viewLifecycleOwner,
            { loadedState ->
                (binding?.resultsList?.adapter as? CareTypeSearchAdapter)?.run {
                    val query = getViewModel().query.get()
                    // A null or empty query clears the list, whatever results arrived, and logs
                    // nothing.
                    if (query.isNullOrEmpty()) {
                        setItems(mapOf())
                    } else {
                        setItems(loadedState.orEmpty())
                        // Each non-empty result logs one event for its mode, with the current
                        // query. Any other mode clears the list that was just set.
                        when (getViewModel().searchMode.get()) {
                            SearchMode.PROCEDURE -> {
                                FragmentNavigation.requireBaseActivity(this@CareTypeSearchFragment)
                                        .analyticsReporter
                                        .logParams(AnalyticsEvents.PROCEDURE_SEARCH, BaseParams(getViewModel().query.get()))
                            }
                            SearchMode.SPECIALIST -> {
                                FragmentNavigation.requireBaseActivity(this@CareTypeSearchFragment)
                                        .analyticsReporter
                                        .logParams(AnalyticsEvents.SPECIALIST_SEARCH, BaseParams(getViewModel().query.get()))
                            }
                            else -> setItems(mapOf())
                        }
                    }
                }
            },
            onError = {
                Helpers.requireMessageNonNull(this,
                    "Error during loading of specialities/procedures: $it")
            })
        binding?.resultsList?.layoutManager = LinearLayoutManager(context)
        binding?.titledLayout?.apply {
            // The subtitle follows the mode read once when the view is created.
            val stringId = when (getViewModel().searchMode.get()) {
                SearchMode.SPECIALIST -> R.string.find_care_search_specialist_prompt
                SearchMode.PROCEDURE -> R.string.find_care_search_procedure_prompt
                else -> -1
            }
            setSubTitle(stringId)
        }
        val adapter = CareTypeSearchAdapter(getViewModel())
        binding?.resultsList?.adapter = adapter
    }

    override fun onDestroyView() {
        // Cleared so the binding does not outlive the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

}
