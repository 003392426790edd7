/*
 * Reads and writes single booleans and strings in the private SharedPreferences file named MyPref,
 * using the name of each Keys constant as the stored key.
 */
package com.calvivik.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, one SharedPreferences file keyed by the names in Keys.
 */
public class MyPref {

    /**
     * Renaming a constant changes its stored key, so values saved under the old name are no longer
     * found.
     */
    public enum Keys {
        ISWALKTHORGH, ISNOADD, AddDate, SKIP
    }

    private final SharedPreferences preferences;

    public MyPref(Context context) {
        preferences = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }

    public boolean getData(Keys key, boolean defaultValue) {
        return preferences.getBoolean(key.name(), defaultValue);
    }

    public String getData(Keys key, String defaultValue) {
        return preferences.getString(key.name(), defaultValue);
    }

    /**
     * apply returns before the disk write, but reads through this file see the new value at once.
     */
    public void setData(Keys key, boolean value) {
        preferences.edit().putBoolean(key.name(), value).apply();
    }

    public void setData(Keys key, String value) {
        preferences.edit().putString(key.name(), value).apply();
    }
}
