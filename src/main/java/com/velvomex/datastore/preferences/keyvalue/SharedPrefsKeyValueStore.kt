/*
 * KeyValueRepository over a given SharedPreferences instance, with no version check or migration.
 * Reads and writes go through a PreferencesAccessor that is created on first use.
 */
package com.velvomex.datastore.preferences.keyvalue

import android.content.SharedPreferences
import com.velvomex.datastore.keyvalue.KeyValueRepository
import com.velvomex.datastore.preferences.util.PreferencesAccessor

/**
 * Implementation of a data store get and set logic
 *
 * @property prefs Instance of Shared Preferences
 */
internal class SharedPrefsKeyValueStore(
    private val prefs: SharedPreferences
) : KeyValueRepository {

    private val preferencesAccessor by lazy { PreferencesAccessor(prefs) }

    override fun contains(key: String, defaultValue: Any?): Boolean {
        return preferencesAccessor.putPreference(key, defaultValue)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> getValue(key: String, defaultValue: T): T {
        // Because T is erased, this cast is unchecked, so a type mismatch only fails where the
        // caller uses the result.
        return preferencesAccessor.getPreference(key, defaultValue) as T
    }

    override fun clear() {
        prefs.edit().clear().apply()
    }
}
