/* Stand-in for Google Play Wallet's AutoResolvableResult (library not served here): the kind of
 * task result AutoResolveHelper.resolveTask accepts. */
package com.google.android.gms.wallet;

public interface AutoResolvableResult {
}
