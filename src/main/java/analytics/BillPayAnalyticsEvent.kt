package analytics

/** The screens of bill pay's withdrawal account. */
object BillPayAnalyticsEvent {
    @JvmField val EDIT_WITHDRAWAL_ACCOUNT = ActionEvent("Edit withdrawal account", ControlType.NAVIGATION)
    @JvmField val EDIT_WITHDRAWAL_ACCOUNT_SUCCESS = ActionEvent("Edit withdrawal account success", ControlType.INFORMATION)
}
