package profile

import android.os.Bundle
import androidx.core.os.bundleOf
import com.telnodor.fismobile.repository.model.profile.HsaContributionAccount

/** Arguments of the HSA contribution account form: the account to show, or none for a new one. */
data class HsaContributionsAccountFormFragmentArgs(val existingAccount: HsaContributionAccount? = null) {
    fun toBundle(): Bundle = bundleOf("existingAccount" to existingAccount)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = HsaContributionsAccountFormFragmentArgs(bundle.getParcelable("existingAccount"))
    }
}
