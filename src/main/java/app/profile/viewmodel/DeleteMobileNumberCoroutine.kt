/*
 * Asks the notification gateway to delete one mobile number, passing the user's pan, TPA, employer
 * and employee ids from the session.
 */
package app.profile.viewmodel

import com.telnodor.fismobile.repository.model.user.UserInfo

internal suspend fun NotificationMethodViewModel.deleteMobileNumber(
    userInfo: UserInfo,
    mobileNumber: String
) {
    notificationProvider.notificationGateway.deleteMobilePhoneNumber(
        userInfo.pan,
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        mobileNumber
    )
}
