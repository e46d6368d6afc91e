/*
 * Lists the cardholder statuses as plain enum constants with no server codes.
 */
package com.telnodor.fismobile.repository.model.profile

/** An employee's cardholder status. */
enum class CardholderStatusEnum {
    UNSPECIFIED, ALL, NEW, ACTIVE, TEMPORARY_INACTIVE, PERMANENTLY_INACTIVE, TERMINATED, ENROLLMENT
}
