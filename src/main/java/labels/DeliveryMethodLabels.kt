/*
 * Gives each delivery method type the string resource of its label.
 */
package labels

import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.notification.DeliveryMethodType

/** The label of each delivery method. */
object DeliveryMethodLabels {
    /**
     * With no else branch, a new delivery method type won't compile until it gets a label.
     */
    fun resourceFor(type: DeliveryMethodType) = when (type) {
        DeliveryMethodType.EMAIL -> R.string.delivery_method_email
        DeliveryMethodType.SMS -> R.string.delivery_method_sms
        DeliveryMethodType.NONE -> R.string.delivery_method_none
    }
}
