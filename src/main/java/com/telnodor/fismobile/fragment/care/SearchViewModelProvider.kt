package com.telnodor.fismobile.fragment.care

import androidx.databinding.x_2
import androidx.fragment.app.Fragment
import search.CareTypeSearchViewModel

internal class SearchViewModelProvider(
    private val fragment: Fragment,
    private val graphSupplier: () -> Any?
) : Function0<CareTypeSearchViewModel> {
    override fun invoke(): CareTypeSearchViewModel {
        // Passes graphSupplier on unchanged. It runs once, through the fragment's lazy delegate.
        return x_2.k(fragment, CareTypeSearchViewModel::class, graphSupplier, null)
    }
}
