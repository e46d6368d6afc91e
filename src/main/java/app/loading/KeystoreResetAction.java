/*
 * Shared singleton callback invoked with a number; each call wipes the stored key and the per-user
 * settings through KeystoreHelper and CredentialStore.
 */
package app.loading;

import java.util.Iterator;

import app.logging.Helpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class KeystoreResetAction extends Lambda implements Function1 {
    public static final KeystoreResetAction INSTANCE;

    // Drops the keystore entry and every saved user's settings.
    @Override
    public final Object invoke(final Object o) {
        final int intValue = ((Number)o).intValue();
        final KeystoreHelper instance = KeystoreHelper.INSTANCE;
        // A keystore failure is only passed on to Helpers.requireMessageNonNull, so the user
        // settings are still removed afterwards.
        try {
            KeystoreHelper.INSTANCE.getKeyStore().deleteEntry(KeystoreHelper.INSTANCE.getKeysAlias());
        }
        catch (Exception ex) {
            Helpers.requireMessageNonNull(instance, "keystore error");
        }
        // Settings are removed one user id at a time from the list returned by getSavedUserIds.
        final Iterator<String> iterator = CredentialStore.getSavedUserIds().iterator();
        while (iterator.hasNext()) {
            CredentialStore.removeUserSettings(iterator.next());
        }
        return Unit.INSTANCE;
    }

    public KeystoreResetAction() {
        super(1);
    }

    static {
        INSTANCE = new KeystoreResetAction();
    }
}
