package analytics

/** Narrows an event down: which page of a menu, which place in a list, which outcome. */
class EventDetails(@JvmField val value: String) {
    companion object {
        @JvmField val ACCOUNT_DETAILS = EventDetails("Account details")
        @JvmField val ACCOUNT_CONTRIBUTIONS = EventDetails("Contributions")
        @JvmField val ACCOUNT_INVESTMENTS = EventDetails("Investments")
        @JvmField val ACCOUNT_HSA_ADVANCE = EventDetails("HSA advance")
        @JvmField val MOBILE_PHONE_ADD_SUCCESS = EventDetails("Mobile phone added")
        @JvmField val EMAIL_ADD_SUCCESS = EventDetails("Email address added")

        /** The place of an item in a list; none when the place is unknown. */
        fun fromPosition(position: Int?): EventDetails? = position?.let { EventDetails("Position $it") }
    }
}
