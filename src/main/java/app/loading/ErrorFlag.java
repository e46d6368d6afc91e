package app.loading;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

/**
 * True while a field shows its error; it notifies whenever one of its dependencies changes, so a
 * binding observing it re-reads get().
 */
public abstract class ErrorFlag extends ObservableBoolean {
    protected ErrorFlag(Observable... dependencies) {
        super(dependencies);
    }
}
