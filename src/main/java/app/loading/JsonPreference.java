/*
 * Stores one value under a SharedPreferences key as JSON. The JSON is encrypted with
 * StringEncryptor before writing and decrypted before parsing, so get reverses set. isActive gates
 * reads without touching the stored data.
 */
package app.loading;

import android.content.SharedPreferences;

import java.lang.reflect.Type;

import app.auth.AuthTokenProvider;
import app.security.StringEncryptor;

public final class JsonPreference<T> implements AuthTokenProvider<T> {
    public final SharedPreferences prefs;
    public final String key;
    public final Type type;
    /** False once the session that stored the value is over: get gives null until the next set. */
    public boolean isActive = true;

    public JsonPreference(SharedPreferences prefs, String key, Class type) {
        this.prefs = prefs;
        this.key = key;
        this.type = type;
    }

    @Override
    public final T get() {
        // While inactive, get returns null without reading preferences, even when a value is
        // stored.
        if (!isActive) {
            return null;
        }
        SharedPreferences prefs = this.prefs;
        String key = this.key;
        Type type = this.type;
        Object result = null;
        // A missing key, or stored text that decrypts to null, also yields null.
        String stored = prefs.getString(key, null);
        if (stored != null) {
            String decoded = StringEncryptor.Companion.getInstance().decrypt(stored);
            if (decoded != null) {
                result = JsonSerializer.INSTANCE.fromJson(decoded, type);
            }
        }

        return (T) result;
    }

    @Override
    public final void set(T value) {
        // Writing reactivates reads before the new value is stored.
        isActive = true;
        SharedPreferences prefs = this.prefs;
        String key = this.key;
        String json = JsonSerializer.INSTANCE.toJson(value);
        json = StringEncryptor.Companion.getInstance().encrypt(json);
        // If encryption yields null, nothing is written and the previous stored value is left in
        // place.
        if (json != null) {
            CredentialStore.putStringPref(prefs, key, json);
        }

    }

    @Override
    public final void clear(boolean commit) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.remove(this.key);
        // commit writes synchronously and apply queues the write. Neither path changes isActive.
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }

        editor.apply();
    }
}
