/*
 * Backs a versioned key-value table with SharedPreferences. On construction it reads the version
 * stored under the table's name in a separate versions repository, and it hands that version and
 * the table's current version to the migrator when the stored one is lower.
 */
package com.velvomex.datastore.preferences.keyvalue

import android.content.SharedPreferences
import com.velvomex.datastore.keyvalue.KeyValueMigrator
import com.velvomex.datastore.keyvalue.KeyValueRepository
import com.velvomex.datastore.models.DataTable
import com.velvomex.datastore.preferences.util.SharedPrefUtil

abstract class BaseKeyValueDataStore(
    private val table: DataTable,
    private val prefs: SharedPreferences,
    private val migrator: KeyValueMigrator?,
    private val versionsTable: KeyValueRepository
) : KeyValueRepository {
    private val sharePrefUtil by lazy {
        SharedPrefUtil(prefs)
    }

    init {
        if (readStoredVersion() < table.version()) {
            migrator?.migrate(
                this, versionsTable, readStoredVersion(), table.version()
            )
        }
    }

    /**
     * A missing entry reads as -1, so a table with no stored version migrates whenever its version
     * is zero or more. A non-numeric stored value makes the cast throw.
     */
    private fun readStoredVersion() = (versionsTable[table.name(), VERSION_NONE] as Number).toInt()

    override fun put(key: String, value: Any?) = sharePrefUtil.put(key, value)

    override fun get(key: String, defaultValue: Any?): Any? = sharePrefUtil[key, defaultValue]

    override fun clear() {
        prefs.edit().clear().apply()
    }

    companion object {
        // Version reported when the table has no stored version yet
        private const val VERSION_NONE = -1
    }
}
