/*
 * Collects the user's mobile phones and notification methods into one container. The calls run in
 * sequence: phones, then profile, then methods. The methods request depends on both the phone
 * verification flag and the profile email.
 */
package app.profile.viewmodel

import com.telnodor.fismobile.repository.model.notification.MobilePhoneStatus
import com.telnodor.fismobile.repository.model.user.UserInfo

internal suspend fun NotificationMethodViewModel.loadNotificationMethods(userInfo: UserInfo): NotificationMethodViewModel.NotificationMethodContainer {

    val mobileNumbers = notificationProvider.getMobilePhones(
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId
    )
    // The phone counts as verified if any number is REGISTERED. An empty list gives false.
    val isPhoneVerified =
        mobileNumbers.any { it.status == MobilePhoneStatus.REGISTERED }
    val employee = employeeService.getProfile(
        tpaId = userInfo.tpaId,
        empRecId = userInfo.employerId,
        userId = userInfo.employeeId,
        includePii = true
    )

    val notificationMethods = notificationProvider.getNotificationMethods(
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        isPhoneVerified,
        employee.email
    )

    return NotificationMethodViewModel.NotificationMethodContainer(mobileNumbers, notificationMethods)
}
