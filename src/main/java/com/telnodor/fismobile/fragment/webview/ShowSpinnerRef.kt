/*
 * Function object that shows the given activity's spinner each time it is invoked.
 */
package com.telnodor.fismobile.fragment.webview

import app.clicks.BaseActivity

class ShowSpinnerRef(private val baseActivity: BaseActivity<*>) : () -> Unit {

    override fun invoke() {
        baseActivity.showSpinner()
    }

}
