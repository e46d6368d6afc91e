package profile

/** What the HSA contribution account details layout's buttons do. */
interface HsaContributionsAccountDetailsHandlers {
    fun showDeleteConfirmation()
    fun navigateToAccountValidation()
    fun navigateToAccountForm()
}
