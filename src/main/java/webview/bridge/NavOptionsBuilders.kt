package webview.bridge

import androidx.navigation.NavOptions

/**
 * Pops up to [destinationId] first. Navigation 2.3 keeps no saved back stacks, so [saveState]
 * can only be false here, as the portal screens pass it.
 */
fun NavOptions.Builder.setPopUpTo(destinationId: Int, inclusive: Boolean, saveState: Boolean): NavOptions.Builder =
    setPopUpTo(destinationId, inclusive)
