package app.insurance

import com.telnodor.fismobile.repository.model.pharmacy.Pharmacy

/** One row of a provider or pharmacy list; its place is worked out only when asked for. */
class ProviderListItem(val pharmacy: Pharmacy) {
    val latitude: Lazy<Double> = lazy { pharmacy.latitude ?: 0.0 }
    val longitude: Lazy<Double> = lazy { pharmacy.longitude ?: 0.0 }
}
