package loading

import notifications.NotificationCenterViewModel

/** What the notification center shows: its messages and opportunities. */
typealias NotificationState = NotificationCenterViewModel.UiState
