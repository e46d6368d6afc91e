package app.insurance

import com.telnodor.fismobile.repository.model.pharmacy.Pharmacy
import com.telnodor.fismobile.repository.model.provider.Provider

/**
 * One row of a pharmacy list or of a find-care [provider] list; its place is worked out only when
 * asked for.
 */
class ProviderListItem(private val place: Pharmacy?, val provider: Provider? = null) {
    constructor(provider: Provider) : this(null, provider)

    val pharmacy: Pharmacy get() = place!!
    val latitude: Lazy<Double> = lazy { place?.latitude ?: provider?.locations?.firstOrNull()?.latitude ?: 0.0 }
    val longitude: Lazy<Double> = lazy { place?.longitude ?: provider?.locations?.firstOrNull()?.longitude ?: 0.0 }
}
