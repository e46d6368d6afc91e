package com.telnodor.fismobile.repository.model.notification

/** A kind of alert the participant gets, and the ways it may be delivered. */
data class NotificationMethod(val name: String, val deliveryMethods: List<DeliveryMethod>)

/** One way to deliver an alert: offered ([enabled]) and chosen ([isSelected]) or not. */
data class DeliveryMethod(val methodType: DeliveryMethodType, val isSelected: Boolean, val enabled: Boolean)

enum class DeliveryMethodType { EMAIL, SMS, NONE }

/** A mobile number for text alerts; only a REGISTERED one is verified. */
data class MobilePhone(val number: String, val status: MobilePhoneStatus)

enum class MobilePhoneStatus { REGISTERED, PENDING }
