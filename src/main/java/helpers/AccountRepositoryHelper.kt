package helpers

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin

/** Shared view helpers of the account screens. */
object AccountRepositoryHelper {
    /** A value as a detail row shows it; a missing value leaves the row empty. */
    @JvmStatic
    fun toDisplayString(value: Any?): String? = value?.toString()

    /** The Koin container [callbacks] take their definitions from. */
    @JvmStatic
    fun getContainer(callbacks: ComponentCallbacks) = callbacks.getKoin()

    /** A bundle of [pairs], for a navigation's arguments. */
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>) = androidx.core.os.bundleOf(*pairs)

    /** The attributes IconTextRow reads, by index, in ascending id order as obtainStyledAttributes needs: how many copies (0), the icon (1), the text (2). */
    @JvmField
    val iconTextRowAttrs = intArrayOf(android.R.attr.value, android.R.attr.src, android.R.attr.text)
}
