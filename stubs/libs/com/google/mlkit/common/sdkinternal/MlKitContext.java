/* Stand-in for ML Kit common's MlKitContext (com.google.mlkit:common, not served here): the app
 * only names the class, as the component it asks a ComponentContainer for. */
package com.google.mlkit.common.sdkinternal;

public class MlKitContext {
}
