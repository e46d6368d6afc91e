/*
 * Reads the participant's mobile phones and notification methods from NotificationService, and
 * changes them through NotificationGateway and updateNotificationMethod. Both classes send the
 * same ids, but the pan is passed last to the service, after the ids and the value being changed.
 */
package app.repository.provider

import com.telnodor.fismobile.api.service.NotificationService
import com.telnodor.fismobile.repository.model.notification.DeliveryMethod
import com.telnodor.fismobile.repository.model.notification.DeliveryMethodType
import com.telnodor.fismobile.repository.model.notification.MobilePhone
import com.telnodor.fismobile.repository.model.notification.MobilePhoneStatus
import com.telnodor.fismobile.repository.model.notification.NotificationMethod

/** The calls of the alert settings that change them. */
class NotificationGateway(private val service: NotificationService) {
    /**
     * Parameters are reordered here: pan comes first in this signature but last in the service
     * call.
     */
    suspend fun deleteMobilePhoneNumber(pan: String, tpaId: String, employerId: String, employeeId: String, mobileNumber: String) =
        service.deleteMobilePhone(tpaId, employerId, employeeId, mobileNumber, pan)

    suspend fun addMobilePhoneNumber(pan: String, tpaId: String, employerId: String, employeeId: String, mobileNumber: String) =
        service.addMobilePhone(tpaId, employerId, employeeId, mobileNumber, pan)
}

/** The participant's alert settings over [NotificationService]. */
class NotificationsProvider(private val service: NotificationService) {
    /**
     * Built once per provider on the same service instance.
     */
    val notificationGateway = NotificationGateway(service)

    /**
     * A status that matches no MobilePhoneStatus name exactly, null included, is treated as
     * PENDING.
     */
    suspend fun getMobilePhones(tpaId: String, employerId: String, employeeId: String): List<MobilePhone> =
        service.getMobilePhones(tpaId, employerId, employeeId).map { phone ->
            MobilePhone(phone.Number, MobilePhoneStatus.values().firstOrNull { it.name == phone.Status } ?: MobilePhoneStatus.PENDING)
        }

    /** The numbers alone. */
    suspend fun getMobilePhoneNumbers(tpaId: String, employerId: String, employeeId: String): List<String> =
        getMobilePhones(tpaId, employerId, employeeId).map { it.number }

    suspend fun getNotificationMethods(
        tpaId: String, employerId: String, employeeId: String, isPhoneVerified: Boolean, email: String?,
    ): List<NotificationMethod> =
        service.getNotificationMethods(tpaId, employerId, employeeId, isPhoneVerified, email).map { method ->
            NotificationMethod(method.Name, method.DeliveryMethods.map {
                // valueOf throws IllegalArgumentException for a Type that is not a
                // DeliveryMethodType name, which fails the whole list.
                DeliveryMethod(DeliveryMethodType.valueOf(it.Type), it.Selected, it.Enabled)
            })
        }

    /**
     * The method is sent by its name and the delivery type by its enum name.
     */
    suspend fun updateNotificationMethod(
        method: NotificationMethod, type: DeliveryMethodType, pan: String, tpaId: String, employerId: String, employeeId: String,
    ) = service.updateNotificationMethod(tpaId, employerId, employeeId, method.name, type.name, pan)
}
