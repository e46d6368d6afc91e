/* Stand-in for input-mask-android's AffinityCalculationStrategy (library not served here): only
 * WHOLE_STRING, the strategy the app passes. */
package com.redmadrobot.inputmask.model;

/** How a mask is scored against the typed text when several masks are given. */
public enum AffinityCalculationStrategy {
    /** Characters the mask accepts, minus characters it has to drop. */
    WHOLE_STRING
}
