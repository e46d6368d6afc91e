package app.quanotix

/** What a tapped phone number of a location does: [onPhoneClicked] with the number. */
class PhoneClickListener(private val onPhoneClicked: (phone: String) -> Unit) : (String) -> Unit {
    override fun invoke(phone: String) = onPhoneClicked(phone)
}
