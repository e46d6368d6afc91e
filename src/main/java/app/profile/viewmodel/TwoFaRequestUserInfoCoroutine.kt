package app.profile.viewmodel

/** Requests user info for [username] through [viewModel]. */
suspend fun twoFaRequestUserInfoCoroutine(
    viewModel: TwoFaViewModel,
    username: String,
    userId: Int?
) = viewModel.fetchUserInfo(username, userId)
