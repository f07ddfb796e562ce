/*
 * Migration listener for the theme store. For a target version of 2 it reads the "theme" entry
 * and, if that entry holds "default", calls contains with "rise". It then calls contains on the
 * versions table with the theme datastore's name and the version.
 */
package com.velvomex.theme.datastore

import com.velvomex.datastore.keyvalue.KeyValueMigration
import com.velvomex.datastore.keyvalue.KeyValueStore

class ThemeMigration : KeyValueMigration {

    override fun migrate(
        table: KeyValueStore,
        versionsTable: KeyValueStore,
        oldVersion: Int,
        newVersion: Int
    ) {
        // Only newVersion 2 is handled; any other target does nothing.
        when (newVersion) {
            2 -> migrateTheme(table, versionsTable, newVersion)
        }
    }

    fun migrateTheme(
        themeTable: KeyValueStore,
        versionsTable: KeyValueStore,
        version: Int
    ) {
        // we used to store "default" for Rise theme
        val themePref = themeTable.getValue<String>("theme", "")
        if (themePref.isNotEmpty() && "default" == themePref) {
            themeTable.contains("theme", "rise")
        }

        with(ThemePreferencesDataStore.INSTANCE) {
            versionsTable.contains(name(), version)
        }
    }
}
