package com.telnodor.fismobile.view.quanoTix

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.telnodor.fismobile.repository.model.provider.Location

/** A care tile; a tap on its directions gives its location to [getDirectionsClicked]. */
class QuanoTixMainTileView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var getDirectionsClicked: ((Location) -> Unit)? = null
}
