/*
 * Shows the user's accounts in a selectable grid for a card request, with a loading indicator
 * while they load and an error shown through the base activity if loading fails. The binding
 * exists from onCreateView until onDestroyView. Every access to it uses safe calls, so observer
 * callbacks that arrive after it is cleared do nothing. Accounts come from a view model scoped to
 * this fragment, while the request view model is scoped to the activity.
 */
package com.telnodor.fismobile.fragment.cards

import app.profile.viewmodel.AccountsViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import cards.RequestCardViewModel
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.account.Account
import com.telnodor.fismobile.view.GridSelectableView
import app.databinding.FragmentRequestCardBinding
import app.logging.Helpers
import app.loading.FragmentNavigation
import app.clicks.ClickListener

/**
 * Displays a card request screen.
 */
class RequestCardFragment : Fragment() {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    private var binding: FragmentRequestCardBinding? = null

    /**
     * Fetches the accounts shown in the grid.
     */
    private val accountsViewModel: AccountsViewModel by lazy {
        getViewModel<AccountsViewModel>()
    }

    /**
     * Shared with the hosting activity.
     */
    val viewModelLazy = lazy {
        // Resolved from the activity's ViewModelStore, so every fragment of the same activity that
        // asks for it gets the same instance; being lazy, it is created only on first access.
        getViewModel<RequestCardViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        return FragmentRequestCardBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tapped account is the one the card is requested for.
        binding?.accountsGrid?.setOnItemClickListener(ClickListener(6, this))

        // Four callbacks are passed: the first fills and shows the grid with the loaded accounts,
        // the second shows and animates the spinner and hides the grid, the third stops and hides
        // the spinner, and the fourth reports the error.
        accountsViewModel.accounts.observe(viewLifecycleOwner,
                { loadedState ->
                    binding?.accountsGrid?.visibility = View.VISIBLE
                    // A null list gives an empty grid; each account is tagged with its display
                    // header as label and the account itself as payload.
                    binding?.accountsGrid?.elements = loadedState.orEmpty().map {
                        GridSelectableView.GridItemTag(it.displayHeader, it)
                    }
                },
                {
                    binding?.loadingIndicator?.apply {
                        visibility = View.VISIBLE
                        isAnimating = true
                        animatedDrawable?.start()
                    }
                    binding?.accountsGrid?.visibility = View.GONE
                },
                {
                    binding?.loadingIndicator?.apply {
                        visibility = View.GONE
                        isAnimating = false
                        animatedDrawable?.stop()
                    }
                },
                {
                    FragmentNavigation.requireBaseActivity(this).showError(it, null)
                    Helpers.requireMessageNonNull(this, "Error loading accounts")
                })
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }


}
