package app.loading;

import com.telnodor.fismobile.repository.model.UserSettings;

import qc.p_2;

public final class UseBiometricProperty extends p_2 {
    public static final UseBiometricProperty INSTANCE =  new UseBiometricProperty();

    public UseBiometricProperty() {
        super(UserSettings.class);
    }

    /**
     * The receiver must be a UserSettings, or the cast throws ClassCastException.
     */
    @Override
    public Object get(Object receiver) {
        return ((UserSettings) receiver).getUseBiometric();
    }
}
