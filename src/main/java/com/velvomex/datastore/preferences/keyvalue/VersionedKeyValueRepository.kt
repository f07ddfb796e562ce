package com.velvomex.datastore.preferences.keyvalue

import android.content.SharedPreferences
import com.velvomex.datastore.keyvalue.KeyValueMigration
import com.velvomex.datastore.keyvalue.KeyValueRepository
import com.velvomex.datastore.models.StoreDescriptor

/**
 * Repository that provides access to user's [KeyValueRepository]
 *
 * @property keyValueTableModel Instance of [StoreDescriptor]
 * @property prefs Instance of [SharedPreferences]
 * @property migrationListener Instance of [KeyValueMigration]
 * @property versionsTable Instance of [KeyValueRepository] holding versions data
 */
internal class VersionedKeyValueRepository(
            keyValueTableModel: StoreDescriptor,
            prefs: SharedPreferences,
            migrationListener: KeyValueMigration?,
            private val versionsTable: KeyValueRepository
) :
    BaseKeyValueRepository(
        keyValueTableModel,
        prefs,
        migrationListener,
        versionsTable
    )
