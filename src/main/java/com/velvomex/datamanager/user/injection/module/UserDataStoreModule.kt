/*
 * Builds the user key-value store as a VersionedKeyValueRepository over encrypted preferences
 * opened with the given master key. It uses UserPreferencesMigration as its migration listener and
 * the shared versions table.
 */
package com.velvomex.datamanager.user.injection.module

import android.content.Context
import androidx.security.crypto.MasterKey
import com.velvomex.datamanager.user.datastore.UserPreferencesDescriptor
import com.velvomex.datamanager.user.datastore.UserPreferencesMigration
import com.velvomex.datastore.keyvalue.KeyValueStore
import com.velvomex.datastore.preferences.keyvalue.EncryptedPrefsFactory
import com.velvomex.datastore.preferences.keyvalue.VersionedKeyValueRepository

class UserDataStoreModule {
    /**
     * Each call opens the preferences and builds a new repository. The same descriptor instance is
     * passed to openPreferences and used as the table model.
     */
    fun userStore(applicationContext: Context, factory: EncryptedPrefsFactory, versionsTable: KeyValueStore, masterKey: MasterKey): KeyValueStore {
        return VersionedKeyValueRepository(
            keyValueTableModel = UserPreferencesDescriptor.INSTANCE,
            prefs = factory.openPreferences(applicationContext, masterKey, UserPreferencesDescriptor.INSTANCE),
            migrationListener = UserPreferencesMigration(applicationContext),
            versionsTable = versionsTable,
        )
    }

}
