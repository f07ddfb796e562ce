/*
 * Hilt module, installed in the singleton component, that supplies the theme key-value store under
 * the RawThemeTable qualifier, one instance per component.
 */
package com.velvomex.theme.injection.module

import android.content.Context
import androidx.security.crypto.MasterKey
import com.velvomex.datastore.keyvalue.KeyValueStore
import com.velvomex.datastore.preferences.keyvalue.EncryptedPrefsFactory
import com.velvomex.datastore.preferences.keyvalue.VersionedKeyValueRepository
import com.velvomex.theme.datastore.ThemeMigration
import com.velvomex.theme.datastore.ThemePreferencesDataStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ThemeDatastoreModule {
    /**
     * Opens encrypted preferences for the theme datastore with the injected master key. It wraps
     * them in a versioned repository that is given the VersionsTable store and uses ThemeMigration
     * as its migration listener. ThemePreferencesDataStore.INSTANCE serves as both the table model
     * and the preferences identity. ThemeMigration uses the same instance's name for its
     * versions-table entry.
     */
    @RawThemeTable
    @Singleton
    @Provides
    fun provideThemeTable(
        @ApplicationContext
        applicationContext: Context,
        factory: EncryptedPrefsFactory,
        @VersionsTable
        versionsTable: KeyValueStore,
        masterKey: MasterKey,
    ): KeyValueStore =
            VersionedKeyValueRepository(
                    keyValueTableModel = ThemePreferencesDataStore.INSTANCE,
                    prefs =
                            factory.openPreferences(
                                    applicationContext,
                                    masterKey,
                                    ThemePreferencesDataStore.INSTANCE,
                            ),
                    migrationListener = ThemeMigration(),
                    versionsTable = versionsTable,
            )
}
