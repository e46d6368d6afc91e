package participant

import features.FeatureFlag

/**
 * The signed-in participant's feature set, as the server reported it; a feature not reported is
 * off.
 */
class TransactionParticipant {
    private val enabled = mutableSetOf<FeatureFlag>()

    fun setEnabledFeatures(features: Collection<FeatureFlag>) {
        enabled.clear()
        enabled.addAll(features)
    }

    fun isEnabled(flag: FeatureFlag) = flag in enabled

    fun isFeatureEnabled(flag: FeatureFlag) = isEnabled(flag)
}
