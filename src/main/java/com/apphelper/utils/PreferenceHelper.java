/*
 * Writes one boolean under the given key; apply() changes the in-memory preferences at once and
 * writes them to disk in the background.
 */
package com.apphelper.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Stores values in the app's default shared preferences.
 */
public class PreferenceHelper {
    public static void saveBoolean(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
