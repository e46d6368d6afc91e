package com.telnodor.fismobile.repository.model.user

/** The signed-in user as the server describes them; kept with the session. */
class UserInfo
