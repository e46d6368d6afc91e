package app.profile.viewmodel

import com.telnodor.fismobile.repository.model.user.UserInfo

/**
 * formData.reimbursementMethod must already be set. A null value throws NullPointerException here.
 */
suspend fun editProfileReimbursementCoroutine(userInfo: UserInfo, viewModel: EditProfileViewModel) =
    viewModel.employeeService.updateReimbursement(
        panId = userInfo.pan,
        tpaId = userInfo.tpaId,
        employerId = userInfo.employerId,
        employeeId = userInfo.employeeId,
        reimbursementMethod = viewModel.formData.reimbursementMethod!!,
        isEmployee = true
    )
