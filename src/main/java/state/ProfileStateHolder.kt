package state

import androidx.databinding.ObservableField
import app.loading.ValidationGroup
import app.loading.ValidationRules
import com.telnodor.fismobile.R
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

    /**
     * Runs the rules of each of [fields] (paired with the field it confirms, or null) and gives the
     * message of each field that fails: its first failed rule, else a confirmation unlike its number.
     */
    fun errors(vararg fields: Pair<ValidationGroup<String>, ValidationGroup<String>?>): Map<ValidationGroup<String>, Int> =
        fields.mapNotNull { (field, confirmed) ->
            field.markTouched()
            field.validate()
            when (field.stateMap.entries.firstOrNull { !it.value.get() }?.key?.name) {
                null -> R.string.bank_account_error_mismatch.takeIf { confirmed != null && field.peekValue() != confirmed.peekValue() }
                "ROUTING_NUMBER" -> R.string.bank_account_error_routing_number
                else -> R.string.bank_account_error_required
            }?.let { field to it }
        }.toMap()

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
