package app.loading;

import java.util.Iterator;

import app.logging.Helpers;

public final class KeystoreResetAction extends qc.i_2 implements pc.l_2 {
    public static final KeystoreResetAction INSTANCE;

    // Drops the keystore entry and every saved user's settings.
    @Override
    public final Object k(final Object o) {
        final int intValue = ((Number)o).intValue();
        final KeystoreHelper instance = KeystoreHelper.INSTANCE;
        try {
            KeystoreHelper.keyStore.deleteEntry(KeystoreHelper.keysAlias);
        }
        catch (Exception ex) {
            Helpers.requireMessageNonNull(instance, "keystore error");
        }
        // Clears the settings of every saved user, not just one.
        final Iterator<String> iterator = CredentialStore.getSavedUserIds().iterator();
        while (iterator.hasNext()) {
            CredentialStore.removeUserSettings(iterator.next());
        }
        return ec.q_2.a;
    }

    public KeystoreResetAction() {
        super(1);
    }

    static {
        INSTANCE = new KeystoreResetAction();
    }
}
