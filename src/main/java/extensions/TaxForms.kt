package extensions

import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.taxForm.TaxFormType

/** The name of the delivery method shown to the user. */
val TaxFormType.resName: Int?
    get() = when (this) {
        TaxFormType.EMAIL -> R.string.tax_form_delivery_email
        TaxFormType.PAPER -> R.string.tax_form_delivery_paper
    }
