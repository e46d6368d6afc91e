package analytics

import java.util.Date

/**
 * What an event carries besides its name: a free-text [label] (a search term, the text of the
 * tapped item) and [details] that narrow it down. Both may be missing.
 */
open class BaseParams @JvmOverloads constructor(
    @JvmField val label: String? = null,
    @JvmField val details: EventDetails? = null,
) {
    /** Java form with a mask of defaulted arguments: bit 1 leaves out [label], bit 2 [details]. */
    constructor(label: String?, details: EventDetails?, mask: Int) :
        this(label.takeIf { mask and 1 == 0 }, details.takeIf { mask and 2 == 0 })
}

/**
 * A find-care search: the care looked for and the patient it is for; [searchParentTerm] is the ZIP
 * code searched, [searchChildTerm] the distance.
 */
class PatientParams(
    @JvmField val careType: String?,
    @JvmField val birthDate: Date?,
    @JvmField val gender: String?,
    @JvmField val procedureCode: String? = null,
    @JvmField val specialty: String? = null,
    @JvmField val zipCode: String? = null,
    @JvmField val radius: String? = null,
    @JvmField val searchParentTerm: String? = null,
    @JvmField val searchChildTerm: String? = null,
) : BaseParams()

/** A provider's ratings, place and type of care. */
class ProviderParams(
    @JvmField val serviceRating: Int?,
    @JvmField val costRating: Int?,
    @JvmField val latitude: Double?,
    @JvmField val longitude: Double?,
    @JvmField val typeOfCare: String?,
) : BaseParams()

/** The opportunity count and score of a summary; mask bit 4 leaves out the label. */
class OpportunityScoreParams(
    @JvmField val numberOfOpportunities: Int?,
    @JvmField val score: Int?,
    label: String?,
    mask: Int,
) : BaseParams(label.takeIf { mask and 4 == 0 })

/** The type of the opportunity opened, and its place in the list as [details]. */
class OpportunityParams(@JvmField val type: String?, details: EventDetails?) : BaseParams(null, details)

/** A message opened: its id and subject. */
class MessageParams(@JvmField val messageId: Any?, @JvmField val subject: String?) : BaseParams()

/**
 * A prescription or a transaction: [amount] (price or transaction amount), [code] (NDC or
 * transaction ID) and [detail] (days the prescription lasts or transaction status).
 */
class MedicationData(@JvmField val amount: Double, @JvmField val code: String?, @JvmField val detail: String?) :
    BaseParams()

/** A submitted contribution and the account it went to. */
class ContributionAnalyticsParams(
    @JvmField val opportunityInitiated: Boolean,
    @JvmField val contributionYear: String?,
    @JvmField val accountId: String?,
    @JvmField val accountBalance: Number?,
    @JvmField val priorContributionTotal: Number?,
    @JvmField val contributionMax: Number?,
    @JvmField val currentContributionAmount: Number?,
) : BaseParams()
