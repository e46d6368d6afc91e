package com.telnodor.fismobile.fragment.notifications

/** What happened to a message of the notification center. */
enum class Action { READ, DELETED, GO_HOME, SHOW_MESSAGE_BODY }
