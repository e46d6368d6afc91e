/*
 * Returns the fragment's host activity as a ViewModelStoreOwner; the cast fails when no activity
 * is attached.
 */
package com.telnodor.fismobile.fragment.care

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class ActivityStoreOwnerProvider(
    private val fragment: Fragment
) : Function0<Any> {
    override fun invoke(): Any = fragment.activity as ViewModelStoreOwner
}
