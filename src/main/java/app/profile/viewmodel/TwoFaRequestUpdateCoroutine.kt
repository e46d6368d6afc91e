package app.profile.viewmodel

import com.telnodor.fismobile.repository.model.user.AnalyzeRequestType
import com.telnodor.fismobile.repository.model.user.UserInfo

/** Runs the 2FA analyze step for [userInfo] with request type UPDATE. */
suspend fun twoFaRequestUpdateCoroutine(
    userInfo: UserInfo,
    viewModel: TwoFaViewModel,
    userId: Int
) = viewModel.analyzeUser(userInfo.username, AnalyzeRequestType.UPDATE, userId)
