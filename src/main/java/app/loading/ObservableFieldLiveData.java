/*
 * LiveData that holds a data-binding observable object and notifies its own observers whenever any
 * property of that object changes.
 */
package app.loading;

public final class ObservableFieldLiveData<T extends androidx.databinding.BaseObservable> extends androidx.lifecycle.MutableLiveData<T> {
    public ObservableFieldLiveData(final T t) {
        super(t);
        // Re-publishes the current value whenever a property of the observable changes.
        t.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(final androidx.databinding.Observable observable, final int n) {
                final ObservableFieldLiveData liveData = ObservableFieldLiveData.this;
                // Setting the same instance again still dispatches to active observers, because
                // setValue does not compare values; it has to run on the main thread.
                liveData.setValue(liveData.getValue());
            }
        });
    }
}
