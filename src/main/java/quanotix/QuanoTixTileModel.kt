package quanotix

import androidx.databinding.ObservableField
import com.telnodor.fismobile.repository.model.provider.Location

/** A care tile's place, once known. */
class QuanoTixTileModel {
    val location = ObservableField<Location>()
}
