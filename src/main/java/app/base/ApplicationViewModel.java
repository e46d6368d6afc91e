package app.base;

import android.app.Application;

import androidx.lifecycle.ViewModel;

/** Base of the profile view models that need the application (for its resources). */
public abstract class ApplicationViewModel extends ViewModel {
    public final Application application;

    protected ApplicationViewModel(Application application) {
        this.application = application;
    }

    protected final <T> ProfileState<T> createState() {
        return new ProfileState<>();
    }
}
