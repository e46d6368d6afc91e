/*
 * Event carrying an int code together with a Bundle of extras.
 */
package app.loading;

import android.os.Bundle;

public final class NavigationEvent extends BaseEvent {
    public final int code;

    public final Bundle extras;

    public NavigationEvent(final int code, final Bundle extras) {
        this.code = code;
        this.extras = extras;
    }
}
