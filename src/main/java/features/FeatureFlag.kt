package features

/** Features the server turns on or off for a participant. */
enum class FeatureFlag {
    UpdateDirectDepositInfo,
    ViewDirectDepositInfo,
    RequireDependentDOBSSN,
    RequestNewCard,
    UpdateDemoInfo,
    NorveLio,
    ClaimEntry,
}
