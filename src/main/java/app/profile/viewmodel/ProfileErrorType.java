/*
 * Names each profile form field that can fail validation, listing billing and shipping fields
 * separately.
 */
package app.profile.viewmodel;

public enum ProfileErrorType {
    EMAIL_ERROR,
    PHONE_ERROR,
    MOB_PHONE_ERROR,
    ADDRESS_ERROR,
    CITY_ERROR,
    STATE_ERROR,
    ZIP_ERROR,
    SHIPPING_ADDRESS_ERROR,
    SHIPPING_CITY_ERROR,
    SHIPPING_STATE_ERROR,
    SHIPPING_ZIP_ERROR,
}
