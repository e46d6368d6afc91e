/*
 * Gson type token that keeps the Map<String, UserSettings> generic type for deserialization.
 */
package app.loading;

import com.google.gson.reflect.TypeToken;

import com.telnodor.fismobile.repository.model.UserSettings;

import java.util.Map;

public final class UserSettingsMapType extends TypeToken<Map<String, UserSettings>> { }
