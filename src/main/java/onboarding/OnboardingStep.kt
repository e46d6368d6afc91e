package onboarding

/** A step of the onboarding flow that the user may still have to go through. */
enum class OnboardingStep {
    EnableLocationTracking, SetUpMedicalCabinet, AlmostDone
}
