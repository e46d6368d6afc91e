/*
 * Fetches the partner URL for a key into the view model's url.
 */
package ua

internal suspend fun AccountViewModel.updateUrl(key: String) {
    this.url = participantProvider.getInnovativePartnerUrl(key)
}
