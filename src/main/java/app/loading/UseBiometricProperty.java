/*
 * Kotlin property reference to UserSettings.useBiometric; get casts the receiver to UserSettings
 * and returns its boxed getUseBiometric value.
 */
package app.loading;

import com.telnodor.fismobile.repository.model.UserSettings;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class UseBiometricProperty extends PropertyReference1Impl {
    public static final UseBiometricProperty INSTANCE =  new UseBiometricProperty();

    public UseBiometricProperty() {
        super(UserSettings.class, "useBiometric", "getUseBiometric()Z", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((UserSettings) receiver).getUseBiometric();
    }
}
