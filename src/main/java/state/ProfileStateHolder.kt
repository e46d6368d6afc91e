package state

import androidx.databinding.ObservableField
import app.loading.ValidationGroup
import app.loading.ValidationRules
import com.telnodor.fismobile.repository.model.profile.AccountType
import com.telnodor.fismobile.repository.model.profile.ProfileUser

/** The bank account part of a form: account type, bank name, account and routing numbers (an ABA number) each with its confirmation. */
open class ProfileStateHolder {
    @JvmField val accountType = ObservableField(AccountType.CHECKING)
    @JvmField val bankName: ValidationGroup<String> = ValidationRules.notBlankGroup()
    @JvmField val accountNumber: ValidationGroup<String> = ValidationRules.notBlankGroup()
    @JvmField val confirmAccountNumber: ValidationGroup<String> = ValidationRules.notBlankGroup()
    @JvmField val routingNumber: ValidationGroup<String> = ValidationRules.routingNumberGroup()
    @JvmField val confirmRoutingNumber: ValidationGroup<String> = ValidationRules.notBlankGroup()
    @JvmField val ownerName: ValidationGroup<String> = ValidationRules.notBlankGroup()
    @JvmField val nickname: ValidationGroup<String> = ValidationRules.symbolsGroup()

    /** [ownerName] under the name the direct-deposit form uses. */
    val holderName get() = ownerName

    companion object {
        /** [create] under the name the direct-deposit opportunity calls it by. */
        fun fromUser(user: ProfileUser) = create(user)

        /** A holder filled with the bank account [user] has on file (each number also as its confirmation). */
        fun create(user: ProfileUser) = ProfileStateHolder().apply {
            AccountType.fromValue(user.bankAccountType.value)?.let { accountType.set(it) }
            bankName.value.set(user.bankName)
            accountNumber.value.set(user.bankAccountNumber)
            confirmAccountNumber.value.set(user.bankAccountNumber)
            routingNumber.value.set(user.bankRoutingNumber)
            confirmRoutingNumber.value.set(user.bankRoutingNumber)
        }
    }
}
