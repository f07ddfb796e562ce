/*
 * Reads and writes single SharedPreferences entries, picking the typed getter or editor call from
 * the runtime type of the value passed in (Boolean, Int, Long, Float or String). Any other type,
 * null included, throws IllegalArgumentException.
 */
package com.velvomex.datastore.preferences.util

import android.content.SharedPreferences

class PreferencesAccessor(
    private val prefs: SharedPreferences
){
    /**
     * The default both chooses the getter and is returned when the key is absent; a null from
     * getString is turned into an empty string.
     */
    fun getPreference(key: String, defaultValue: Any?):Any?{
        return when (defaultValue) {
            is Boolean -> prefs.getBoolean(key, defaultValue)
            is Int -> prefs.getInt(key, defaultValue)
            is Long -> prefs.getLong(key, defaultValue)
            is Float -> prefs.getFloat(key, defaultValue)
            is String -> prefs.getString(key, defaultValue) ?: ""
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * The write is saved with commit, which blocks, and its success flag is returned.
     */
    fun putPreference(key: String, value: Any?): Boolean {
        val editor = prefs.edit()
        return when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            else -> throw IllegalArgumentException()
        }.commit()
    }
}
