package common

import android.app.Activity
import androidx.fragment.app.Fragment
import app.clicks.BaseActivity

/** The app's activity showing this fragment. */
val Fragment.baseActivity: BaseActivity<*> get() = requireActivity() as BaseActivity<*>

/** The activity hosting this fragment (the onboarding activity for the onboarding steps). */
val Fragment.hostActivity: Activity get() = requireActivity()
