package g9

/** What the provider results can be narrowed by: [COST], the highest cost of a visit. */
enum class ProviderFilterType { COST }
