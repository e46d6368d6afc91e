/* Stand-in for Google Play Wallet's AutoResolvableVoidResult (library not served here): a result
 * that carries nothing but success. */
package com.google.android.gms.wallet;

public class AutoResolvableVoidResult implements AutoResolvableResult {
}
