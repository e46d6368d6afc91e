/*
 * Fetches the InsuranceViewModel through Koin, stored in whatever owner the supplied function
 * returns, so every fragment given the same owner gets one instance.
 */
package com.telnodor.fismobile.fragment.care

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import insurance.InsuranceViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

internal class ResultsViewModelProvider(
    private val fragment: Fragment,
    private val storeOwnerProvider: () -> Any
) : Function0<InsuranceViewModel> {
    override fun invoke(): InsuranceViewModel = fragment.getViewModel<InsuranceViewModel>(ownerProducer = { storeOwnerProvider() as ViewModelStoreOwner })
}
