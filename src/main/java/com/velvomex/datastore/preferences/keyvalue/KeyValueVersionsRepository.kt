/*
 * Unversioned SharedPreferences-backed key-value repository that reads and writes through
 * SharedPrefUtil. Its type fits the versionsTable from which BaseKeyValueDataStore reads stored
 * table versions.
 */
package com.velvomex.datastore.preferences.keyvalue

import android.content.SharedPreferences
import com.velvomex.datastore.keyvalue.KeyValueRepository
import com.velvomex.datastore.preferences.util.SharedPrefUtil

class KeyValueVersionsRepository(
    private val prefs: SharedPreferences
) : KeyValueRepository {
    private val sharePrefUtil by lazy { SharedPrefUtil(prefs) }

    override fun put(key: String, value: Any?) = sharePrefUtil.put(key, value)

    override fun get(key: String, defaultValue: Any?): Any? = sharePrefUtil[key, defaultValue]

    override fun clear() = prefs.edit().clear().apply()
}
