/*
 * Wraps the app's default SharedPreferences with typed save and get calls keyed by strings. One
 * Editor, made in the constructor, is reused by every save, and each save commits at once, so the
 * write finishes before the call returns. Getters return a fallback for a missing key: an empty
 * string, 0, or the caller's default for booleans.
 */
package aldario.buttonbillionaire.app.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPrefsHelper {

    SharedPreferences mSharedPreferences;
    SharedPreferences.Editor mEditor;

    public SharedPrefsHelper(Context context) {
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Kept and reused, so each save commits only its own put on top of what is already stored.
        mEditor = mSharedPreferences.edit();
    }

    public void saveSharedPref(String key, String value) {
        mEditor.putString(key, value);
        // commit() writes synchronously on the calling thread.
        mEditor.commit();
    }

    public void saveSharedPref(String key, long value) {
        mEditor.putLong(key, value);
        mEditor.commit();
    }

    public void saveSharedPref(String key, int value) {
        mEditor.putInt(key, value);
        mEditor.commit();
    }

    public void saveSharedPref(String key, boolean value) {
        mEditor.putBoolean(key, value);
        mEditor.commit();
    }

    public String getSharedPrefString(String key) {
        return mSharedPreferences.getString(key, "");
    }

    public long getSharedPrefLong(String key) {
        // A missing key and a stored 0 read the same, so callers cannot tell them apart.
        return mSharedPreferences.getLong(key, 0);
    }

    public int getSharedPrefInt(String key) {
        return mSharedPreferences.getInt(key, 0);
    }

    public boolean getSharedPrefBoolean(String key, boolean defaultValue) { return mSharedPreferences.getBoolean(key, defaultValue); }

}
