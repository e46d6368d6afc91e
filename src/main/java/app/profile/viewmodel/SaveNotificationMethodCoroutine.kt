/*
 * Sends one notification method and its delivery type to the provider for update, together with
 * the user's pan, TPA, employer and employee ids. Nothing is returned, so failures can only
 * surface as exceptions from the provider.
 */
package app.profile.viewmodel

import com.telnodor.fismobile.repository.model.notification.DeliveryMethodType
import com.telnodor.fismobile.repository.model.notification.NotificationMethod
import com.telnodor.fismobile.repository.model.user.UserInfo

internal suspend fun NotificationMethodViewModel.saveNotificationMethod(
        userInfo: UserInfo,
        method: NotificationMethod,
        type: DeliveryMethodType
    ) {
        notificationProvider.updateNotificationMethod(method,
            type,
            userInfo.pan,
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId)
    }
