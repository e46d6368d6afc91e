package base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Base of the profile screens' view models: one loading flag that every live data of the view
 * model raises while it loads.
 */
public abstract class ProfileAppViewModel extends AndroidViewModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    protected ProfileAppViewModel(Application app) {
        super(app);
    }

    /** The loading flag the view model's live data report to. */
    public final MutableLiveData<Boolean> dataSource() {
        return loading;
    }
}
