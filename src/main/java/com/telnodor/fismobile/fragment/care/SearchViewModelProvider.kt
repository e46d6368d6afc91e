/*
 * Fetches the CareTypeSearchViewModel through Koin, stored in the owner graphSupplier returns;
 * that value must be a ViewModelStoreOwner or the cast throws.
 */
package com.telnodor.fismobile.fragment.care

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import search.CareTypeSearchViewModel

internal class SearchViewModelProvider(
    private val fragment: Fragment,
    private val graphSupplier: () -> Any?
) : Function0<CareTypeSearchViewModel> {
    override fun invoke(): CareTypeSearchViewModel {
        return fragment.getViewModel<CareTypeSearchViewModel>(ownerProducer = { graphSupplier() as ViewModelStoreOwner })
    }
}
