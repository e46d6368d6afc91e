/*
 * Calls hideSpinner on the stored activity; the provider search observer uses it.
 */
package com.telnodor.fismobile.fragment.care

import app.clicks.BaseActivity

internal class ProvidersSpinnerHider(
    private val activity: BaseActivity<*>
) : Function0<Unit> {
    override fun invoke() = activity.hideSpinner()
}
