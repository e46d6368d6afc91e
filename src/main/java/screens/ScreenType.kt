package screens

/** The onboarding screens whose showing is tracked. */
enum class ScreenType { AddMobilePhone, AddEmailAddress }
