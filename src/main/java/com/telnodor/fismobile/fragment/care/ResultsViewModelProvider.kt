package com.telnodor.fismobile.fragment.care

import androidx.databinding.x_2
import androidx.fragment.app.Fragment
import insurance.InsuranceViewModel

internal class ResultsViewModelProvider(
    private val fragment: Fragment,
    private val storeOwnerProvider: () -> Any
) : Function0<InsuranceViewModel> {
    /**
     * Passes storeOwnerProvider on unchanged. It runs once, through the fragment's lazy delegate.
     */
    override fun invoke(): InsuranceViewModel = x_2.k(fragment, InsuranceViewModel::class, storeOwnerProvider, null)
}
