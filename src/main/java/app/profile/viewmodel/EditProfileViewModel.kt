package app.profile.viewmodel

/** The profile edit form's view model, under the name the save coroutines use. */
typealias EditProfileViewModel = ProfileEditViewModel
