package app.loading

import androidx.fragment.app.Fragment
import com.telnodor.fismobile.activity.ActivityLogin

/** The login activity hosting this fragment. */
fun Fragment.navigationOf(): ActivityLogin = requireActivity() as ActivityLogin
