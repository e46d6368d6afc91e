package com.telnodor.fismobile.fragment.care

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import app.clicks.BaseActivity
import com.telnodor.fismobile.R
import dialog.AlertDialogFragment

/** Opens the find-care guide: the help text [page] in a dialog. */
object GuideCareUrlHandler {
    @JvmStatic
    fun handleOpenGuideCarePage(activity: FragmentActivity, @StringRes page: Int) =
        (activity as BaseActivity<*>).showDialog(AlertDialogFragment.newInstance(activity.getString(page), null, activity.getString(R.string.ok)), true)
}
