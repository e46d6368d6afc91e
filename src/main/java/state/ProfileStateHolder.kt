package state

import androidx.databinding.ObservableField
import app.loading.ValidationGroup
import app.loading.ValidationRules
import com.telnodor.fismobile.repository.model.profile.AccountType

/** The bank account part of a form: account type, bank name, account and routing numbers each with its confirmation. */
open class ProfileStateHolder {
    @JvmField val accountType = ObservableField(AccountType.CHECKING)
    @JvmField val bankName: ValidationGroup<String> = ValidationRules.notBlankGroup()
    @JvmField val accountNumber: ValidationGroup<String> = ValidationRules.notBlankGroup()
    @JvmField val confirmAccountNumber: ValidationGroup<String> = ValidationRules.notBlankGroup()
    @JvmField val routingNumber: ValidationGroup<String> = ValidationRules.notBlankGroup()
    @JvmField val confirmRoutingNumber: ValidationGroup<String> = ValidationRules.notBlankGroup()
}
