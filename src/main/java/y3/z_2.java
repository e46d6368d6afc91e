package y3;

import app.logging.gb_2;
import app.logging.pb_2;

import com.google.mlkit.common.sdkinternal.LazyInstanceMap;

/**
 * Stands in for an ML Kit internal class (shaded, Google-obfuscated name): R8 merged several
 * LazyInstanceMap subclasses into it and kind picks one; the tree uses kind 1 only, the map of
 * Firelog loggers by logging options.
 */
public final class z_2 extends LazyInstanceMap<Object, Object> {
    public z_2(int kind) {
    }

    @Override
    protected Object create(Object options) {
        return new pb_2((gb_2) options);
    }
}
