/*
 * Wraps ResourcesCompat.getColor so callers resolve a colour id against a given theme on any API
 * level.
 */
package colors;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

/** Colours read through the theme. */
public final class ThemedColors {
    private ThemedColors() {
    }

    public static int getColor(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getColor(resources, id, theme);
    }
}
