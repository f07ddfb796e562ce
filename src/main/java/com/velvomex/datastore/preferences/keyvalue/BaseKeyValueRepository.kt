/*
 * Versioned key-value store over one SharedPreferences table. On construction it reads the table's
 * stored version from a separate versions repository, keyed by the table name, and asks the
 * migration listener to upgrade when that version is older. After that, reads and writes go
 * through a PreferencesAccessor and clear wipes the table.
 */
package com.velvomex.datastore.preferences.keyvalue

import android.content.SharedPreferences
import com.velvomex.datastore.keyvalue.KeyValueMigration
import com.velvomex.datastore.keyvalue.KeyValueRepository
import com.velvomex.datastore.models.StoreDescriptor
import com.velvomex.datastore.preferences.util.PreferencesAccessor

/**
 * Implementation of a data store get and set logic
 *
 * @property prefs Instance of Shared Preferences
 */
internal abstract class BaseKeyValueRepository(
    private val table: StoreDescriptor,
    private val prefs: SharedPreferences,
    private val migrationListener: KeyValueMigration?,
    private val versionsTable: KeyValueRepository
) : KeyValueRepository {

    // Read from the versions table on every access
    private val storedVersion: Int
        get() = versionsTable.getValue(
            table.name(),
            -1
        ) as Int

    /**
     * This is built on first use, so it is already usable when migrate calls back into this
     * instance from the init block.
     */
    private val preferencesAccessor by lazy { PreferencesAccessor(prefs) }

    init {
        // A table with no recorded version reads as -1, so a version-1 descriptor with no entry
        // migrates from -1 to 1.
        if (storedVersion < table.version) {
            migrationListener?.migrate(this, versionsTable, storedVersion, table.version)
        }
    }

    override fun contains(key: String, defaultValue: Any?): Boolean {
        return preferencesAccessor.putPreference(key, defaultValue)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> getValue(key: String, defaultValue: T): T {
        return preferencesAccessor.getPreference(key, defaultValue) as T
    }

    override fun clear() {
        // apply() clears the in-memory values at once and writes to disk asynchronously.
        prefs.edit().clear().apply()
    }

    companion object
}
