package com.telnodor.fismobile.fragment.billpay

import analytics.ActionEvent
import analytics.BaseParams
import analytics.ControlType
import androidx.fragment.app.Fragment
import util.requireBaseActivity

/** What happened to a form input: a text field gained or lost focus, or a radio button was chosen. */
enum class InputEventType(val eventName: String, val controlType: ControlType) {
    INPUT_STARTED("Input started", ControlType.INFORMATION),
    INPUT_COMPLETED("Input completed", ControlType.INFORMATION),
    INPUT_RADIO("Input radio", ControlType.SELECTOR),
}

/** The kinds of input of the withdrawal account form. */
enum class BillPayAnalyticsInputs { FIELD, ACCOUNT_TYPE }

/** The keys of an input event's values. */
enum class BillPayAnalyticsInputValues { ID, ACCOUNT_TYPE }

/** Logs [eventType] of the input [inputElementCode] with [inputValue] as its label. */
fun Fragment.logInputEvent(eventType: InputEventType, inputElementCode: String, inputValue: Map<*, String>) =
    requireBaseActivity().analytics.logEvent(
        ActionEvent(eventType.eventName, eventType.controlType),
        BaseParams(inputElementCode + inputValue.entries.joinToString(prefix = " ") { "${it.key}=${it.value}" }),
    )

/** The resource name of a form field's id (never what was typed in it). */
fun Fragment.accountFieldId(id: Int): String = resources.getResourceEntryName(id)

/** The text, or "none" when there is none. */
val String?.orPlaceholder: String get() = this ?: "none"
