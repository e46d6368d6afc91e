/*
 * The two sign-up flows. SignUpViewModel starts in PRIMARY.
 */
package app.signup;

public enum FlowType {
    PRIMARY,
    MODIFIED
}
