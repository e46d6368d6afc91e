package base

import androidx.fragment.app.Fragment

/** Base of the onboarding step screens. */
open class BaseFragment : Fragment()
