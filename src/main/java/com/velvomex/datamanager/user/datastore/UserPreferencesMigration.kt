/*
 * Moves the entries of the "preference_user" shared preferences out of that file the first time
 * this store is migrated. Each entry is first checked with table.contains, all are then removed
 * one by one with commit, and finally the descriptor name and newVersion are passed to
 * versionsTable.contains.
 */
package com.velvomex.datamanager.user.datastore

import android.content.Context
import com.velvomex.datastore.keyvalue.KeyValueMigration
import com.velvomex.datastore.keyvalue.KeyValueStore

class UserPreferencesMigration(
    applicationContext: Context,
) : KeyValueMigration {
    private val context: Context = applicationContext


    override fun migrate(
        table: KeyValueStore,
        versionsTable: KeyValueStore,
        oldVersion: Int,
        newVersion: Int,
    ) {
        // Only an oldVersion of -1 triggers any work; every other version pair leaves both tables
        // untouched.
        if (oldVersion == -1) {
            migrateUserPreferences(table, versionsTable, newVersion)
        }

    }

    fun migrateUserPreferences(
        table: KeyValueStore,
        versionsTable: KeyValueStore,
        newVersion: Int
    ) {
        val userPreferences = context.getSharedPreferences("preference_user", Context.MODE_PRIVATE)
        val editor = userPreferences.edit()

        // All entries are checked before any is removed, so a false result throws while the old
        // file is still complete.
        userPreferences.all?.forEach {
            if (!table.contains(it.key, it.value)) throw IllegalStateException("Migration failed. Could not remove ${it.key} from preference_user")
        }

        userPreferences.all?.forEach {
            if (!editor.remove(it.key).commit()) throw IllegalStateException("Migration failed. Could not remove ${it.key} from preference_user")
        }

        versionsTable.contains(UserPreferencesDescriptor.INSTANCE.name(), newVersion)
    }

}
