/*
 * Carries the HSA account between screens: toBundle stores it under "account", and fromBundle
 * reads that key back, throwing when it holds no parcelable.
 */
package app.contribution

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import com.telnodor.fismobile.repository.model.account.Account

/** The argument of make_contribution_graph: the HSA to contribute to. */
data class MakeContributionArgs(val account: Account) : NavArgs {
    fun toBundle() = bundleOf("account" to account)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = MakeContributionArgs(bundle.getParcelable("account")!!)
    }
}
