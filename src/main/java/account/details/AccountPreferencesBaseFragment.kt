/*
 * Abstract fragment base that preference screens extend, carrying a zero default mode.
 */
package account.details

import androidx.fragment.app.Fragment

abstract class AccountPreferencesBaseFragment : Fragment() {
  companion object {
    const val DEFAULT_MODE = 0
  }
}
