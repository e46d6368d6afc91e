/*
 * Ways a verification code can be delivered. VerificationCodeState starts both of its methods at
 * NONE.
 */
package app.signup;

public enum CodeDeliveryMethod {
    SMS,
    EMAIL,
    BOTH,
    NONE
}
