/*
 * Yields the find_care_graph back stack entry, which SearchViewModelProvider uses as the search
 * view model's store owner.
 */
package com.telnodor.fismobile.fragment.care

import com.telnodor.fismobile.R
import app.typesystem.TransportUtils

internal class QuanoTixGraphSupplier(
    private val fragment: SearchFormFragment
) : Function0<Any?> {
    override fun invoke(): Any? = TransportUtils.findNavController(fragment).getBackStackEntry(R.id.find_care_graph)
}
