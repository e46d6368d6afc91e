/*
 * Adds a dependent for the signed-in employee. It reads the profile and the existing dependents,
 * derives a dependent id not yet in use from the profile name, copies the trimmed form fields into
 * a DependentDetails, maps that into an ApiAddDependentRequest and sends it through the dependents
 * gateway, then optionally updates cards. The id must exist before the request is built, and the
 * card update runs only after addDependent returns. AddDependentSubmitCoroutine wraps the call as
 * a suspend lambda, taking the user info from Koin's global context and the accounts from the
 * selected items.
 */
package app.profile.viewmodel

import android.text.TextUtils
import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext
import kotlin.coroutines.Continuation
import com.telnodor.fismobile.api.model.ApiAddDependentRequest
import com.telnodor.fismobile.repository.model.account.Account
import com.telnodor.fismobile.repository.model.profile.DependentDetails
import com.telnodor.fismobile.repository.model.user.UserInfo
import java.util.Locale
import java.util.Random
import util.DateFormats

/**
 * Submits the add-dependent form: builds a dependent id that is not yet used, creates the
 * dependent and, when [syncCard] is set, updates the cards for the new dependent.
 *
 * @return the new dependent id.
 */
suspend fun AddDependentViewModel.addDependentSubmit(
    user: UserInfo,
    unassociatedAccounts: List<Account>,
    syncCard: Boolean,
): String {
    val pan = user.pan
    val tpaId = user.tpaId
    val employerId = user.employerId
    val employeeId = user.employeeId

    // Only the profile's first and last names are used here, and only to build the id prefix.
    val profile = profileRepository.fetchProfile(tpaId, employerId, employeeId, allowSync = true)
    // A null list counts as no dependents, so numbering starts at 1.
    val existingDependents = dependentsRepository.fetchDependents(tpaId, employerId, employeeId) ?: emptyList()

    val first = sanitizeAlphanumeric(profile.firstName)
    val last = sanitizeAlphanumeric(profile.lastName)
    val emp = sanitizeAlphanumeric(user.employeeId)
    // Id prefix: first initial plus last name, or the employee id when that is empty
    val base = (
        (if (first.isEmpty()) "" else first.substring(0, 1)) +
            last
        ).let { sanitizeAlphanumeric(if (!TextUtils.isEmpty(it)) it else emp) }
    // When neither the names nor the employee id leave any alphanumeric character, the prefix is
    // 24 characters drawn at random from the letter and digit set.
    val prefix = if (base.isEmpty()) {
        val length = 24
        val allowed = "abcdefghijklmnopqrstuvwxyz1234567890ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray()
        val sb = StringBuilder(length)
        val rnd = Random()
        repeat(length) { sb.append(allowed[rnd.nextInt(allowed.size)]) }
        sb.toString()
    } else base

    // A prefix of up to 25 characters is kept whole; a longer one is cut to its first 24
    // characters.
    val userPrefix = if (prefix.length > 25) prefix.substring(0, 24) else prefix

    // Blank ids are skipped, so they never block a generated id.
    val used = HashSet<String>()
    existingDependents.forEach { d ->
        if (!d.dependentId.isBlank()) {
            used.add(d.dependentId)
        }
    }

    // Numbering starts one past the dependent count and steps up until it finds an unused id.
    // Example: prefix "jsmith" with dependents "jsmithD0001" and "jsmithD0003" starts at 2. The
    // first try, 3, gives "jsmithD0003", which is taken, so the result is "jsmithD0004". %04d pads
    // to four digits, and numbers above 9999 simply grow longer.
    var next = existingDependents.size
    var dependentID: String
    do {
        dependentID = String.format(Locale.US, "%s%s%04d", userPrefix, "D", ++next)
    } while (used.contains(dependentID))

    // The request is sent through this gateway object from the dependents repository.
    val mutableField = dependentsRepository.gateway

    // Text fields are trimmed. SSN, phone and zip keep only their digits, so dashes and spaces
    // drop out. valueOr("") turns a missing value into an empty string rather than null.
    val firstName = dependentCreateFields.firstName.valueOr("").trim()
    val lastName = dependentCreateFields.lastName.valueOr("").trim()
    val middleInitial = dependentCreateFields.initial.valueOr("").trim()
    val dependentSSN = dependentCreateFields.ssn.valueOr("").filter { it.isDigit() }
    val phone = dependentCreateFields.phone.valueOr("").filter { it.isDigit() }
    val addressLine1 = dependentCreateFields.addressLine1.valueOr("").trim()
    val addressLine2 = dependentCreateFields.addressLine2.valueOr("").trim()
    val city = dependentCreateFields.city.valueOr("").trim()
    val zip = dependentCreateFields.zip.valueOr("").filter { it.isDigit() }
    val country = "US"
    val state = dependentCreateFields.state
    // The shippingRequired flag gates every shipping value below; when it is false, all of them
    // are null.
    val fullTimeStudent = dependentCreateFields.shippingRequired
    val shippingAddressLine1 =
        if (fullTimeStudent) {
            dependentCreateFields.shippingAddressLine1.valueOrNull()?.trim()
        } else {
            null
        }
    val shippingAddressLine2 =
        if (fullTimeStudent) {
            dependentCreateFields.shippingAddressLine2.valueOrNull()?.trim()
        } else {
            null
        }
    val shippingAddressCity =
        if (fullTimeStudent) {
            dependentCreateFields.shippingCity.valueOrNull()?.trim()
        } else {
            null
        }
    val shippingAddressZip =
        if (fullTimeStudent) {
            dependentCreateFields.shippingZip.valueOrNull()?.filter { it.isDigit() }
        } else {
            null
        }
    // The shipping country is "US" only when a non-blank shipping city was entered, and null
    // otherwise.
    val shippingAddressCountry =
        if (fullTimeStudent) {
            if (!dependentCreateFields.shippingCity.valueOrNull().isNullOrBlank()) "US" else null
        } else {
            null
        }
    val shippingAddressState =
        if (fullTimeStudent) dependentCreateFields.shippingState else null
    val gender = dependentCreateFields.gender.genderCode
    // A missing relationship is sent as code 0.
    val relationship = dependentCreateFields.relationship?.relationshipCode ?: 0
    val isBirthday = dependentCreateFields.birthDate
    // All unassociated accounts are joined into one comma-separated string inside a single-element
    // list. For example, ids "A1" and "B2" give ["A1,B2"]. An empty list is sent as null.
    val flexAcctIds =
        if (unassociatedAccounts.isEmpty()) {
            null
        } else {
            listOf(unassociatedAccounts.joinToString(",", transform = FlexAccountIdMapper))
        }
    // The isMinor value is what DependentDetails receives as fullTimeStudent.
    val isDependent = dependentCreateFields.isMinor

    val dependent =
        DependentDetails(
            addressLine1 = addressLine1,
            addressLine2 = addressLine2,
            birthDate = isBirthday,
            city = city,
            country = country,
            dependentID = dependentID,
            dependentSSN = dependentSSN,
            firstName = firstName,
            flexAcctIds = flexAcctIds,
            fullTimeStudent = isDependent,
            gender = gender,
            lastName = lastName,
            middleInitial = middleInitial,
            phone = phone,
            relationship = relationship,
            shippingAddressCity = shippingAddressCity,
            shippingAddressCountry = shippingAddressCountry,
            shippingAddressLine1 = shippingAddressLine1,
            shippingAddressLine2 = shippingAddressLine2,
            shippingAddressState = shippingAddressState,
            shippingAddressZip = shippingAddressZip,
            state = state,
            zip = zip,
        )

    // This one id is sent to the server, passed to updateCards and returned to the caller.
    val dependentId = dependent.dependentID ?: ""
    // Formatting locks on the shared apiDateFormat object, so concurrent calls never use it at the
    // same time. A null birth date is sent as null.
    val birthDateStr = dependent.birthDate?.let { synchronized(DateFormats.apiDateFormat) { DateFormats.apiDateFormat.format(it) } }

    val request =
        ApiAddDependentRequest(
            address_line1 = dependent.addressLine1,
            address_line2 = dependent.addressLine2,
            birth_date = birthDateStr,
            city = dependent.city,
            dependent_id = dependent.dependentID,
            dependent_ssn = dependent.dependentSSN,
            first_name = dependent.firstName,
            flex_acct_id = dependent.flexAcctIds,
            full_time_student_flag = dependent.fullTimeStudent,
            gender = dependent.gender,
            last_name = dependent.lastName,
            middle_initial = dependent.middleInitial,
            phone = dependent.phone,
            relationship = dependent.relationship,
            shipping_address_city = dependent.shippingAddressCity,
            shipping_address_line1 = dependent.shippingAddressLine1,
            shipping_address_line2 = dependent.shippingAddressLine2,
            shipping_address_state = dependent.shippingAddressState,
            shipping_address_zip = dependent.shippingAddressZip,
            state = dependent.state,
            zip = dependent.zip,
            country = dependent.country,
            shipping_address_country = dependent.shippingAddressCountry,
        )
    // If this call throws, the card update and the return are skipped, and the exception reaches
    // the caller.
    mutableField.addDependent(pan, tpaId, employerId, employeeId, dependentId, request)

    // Cards are updated for the new dependent only after it has been created.
    if (syncCard) {
        cardsRepository.updateCards(pan, tpaId, employerId, employeeId, dependentId)
    }
    return dependentId
}

/** Runs [addDependentSubmit] for the signed-in employee with the [selectedItems] accounts (ViewClickListener kind 11). */
class AddDependentSubmitCoroutine(
    private val viewModel: AddDependentViewModel,
    private val selectedItems: List<Any?>,
    private val syncCard: Boolean,
    continuation: Continuation<String>?,
) : suspend (CoroutineScope) -> String {
    /**
     * Each selected item is cast to Account, so any other type throws ClassCastException before
     * the submit starts.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.addDependentSubmit(
        GlobalContext.get().get<BaseAuthenticationProvider>().requireUserInfo(), selectedItems.map { it as Account }, syncCard
    )
}
