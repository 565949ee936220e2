/*
 * Reads and writes single typed values in the app's default SharedPreferences. The constructor
 * makes one Editor that every save reuses, and each save commits at once, so the write is finished
 * before the call returns.
 */
package aldario.buttonbillionaire.app2.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPrefsHelper {

    SharedPreferences mSharedPreferences;
    SharedPreferences.Editor mEditor;

    public SharedPrefsHelper(Context context) {
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        mEditor = mSharedPreferences.edit();
    }

    public void saveSharedPref(String stringName, String value) {
        //save to SharedPreferences
        mEditor.putString(stringName,value);
        mEditor.commit();
    }

    /**
     * Overloads are chosen by the value's static type, so an int argument goes to the int
     * overload. A key must be read back with the getter for the type it was saved as, or
     * SharedPreferences throws ClassCastException.
     */
    public void saveSharedPref(String longName, long value) {
        //save to SharedPreferences
        mEditor.putLong(longName,value);
        mEditor.commit();
    }
    public void saveSharedPref(String intName, int value) {
        //save to SharedPreferences
        mEditor.putInt(intName,value);
        mEditor.commit();
    }
    public void saveSharedPref(String booleanName, boolean value) {
        //save to SharedPreferences
        mEditor.putBoolean(booleanName,value);
        mEditor.commit();
    }

    /**
     * A missing key gives "" here and 0 in the two number getters, so an absent key looks the same
     * as a stored default.
     */
    public String getSharedPrefString(String stringName) {
        return mSharedPreferences.getString(stringName, "");
    }
    public long getSharedPrefLong(String stringName) {
        return mSharedPreferences.getLong(stringName, 0);
    }
    public int getSharedPrefInt(String stringName) {
        return mSharedPreferences.getInt(stringName, 0);
    }
    public boolean getSharedPrefBoolean(String stringName, boolean defaultBool) {
        return mSharedPreferences.getBoolean(stringName, defaultBool);
    }

}
