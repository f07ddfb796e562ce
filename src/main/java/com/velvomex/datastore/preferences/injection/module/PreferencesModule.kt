package com.velvomex.datastore.preferences.injection.module

import android.content.Context
import androidx.security.crypto.MasterKey
import com.velvomex.datastore.keyvalue.KeyValueRepository
import com.velvomex.datastore.preferences.analytics.EncryptedPrefsLogger
import com.velvomex.datastore.preferences.analytics.EncryptedSharedPrefsLoggerImpl
import com.velvomex.datastore.preferences.keyvalue.EncryptedPrefsFactory
import com.velvomex.datastore.preferences.keyvalue.SharedPrefsKeyValueStore
import com.velvomex.datastore.preferences.keyvalue.VersionsPreferencesDescriptor
import dagger.Module
import dagger.Provides

/**
 * Module for binding dependencies related to Preferences storage.
 *
 * This module provides bindings for the
 * [KeyValueRepository] dependencies, enabling the storage and retrieval
 * of key-value data using SharedPreferences.
 */
@Module
class PreferencesModule {

    /**
     * Provides [EncryptedSharedPrefsLoggerImpl] as the [EncryptedPrefsLogger] to track EncryptedSharedPrefs
     */
    @Provides
    fun bindEncryptedSharedPrefsLogger(
        impl: EncryptedSharedPrefsLoggerImpl
    ): EncryptedPrefsLogger = impl

    /**
     * Provides an instance of [MasterKey] used for key generation and encryption.
     *
     * @param applicationContext The application context used to create the [MasterKey].
     * @return An instance of [MasterKey] used for encryption.
     */
    @Provides
    fun provideMasterKey(applicationContext: Context): MasterKey =
        MasterKey.Builder(applicationContext).apply {
            // build() needs either a key scheme or a key spec. AES256_GCM is the master key type
            // that EncryptedSharedPreferences accepts.
            setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        }.build()

    /**
     * Provides an instance of [KeyValueRepository] for storing key-value data.
     *
     * @param applicationContext The application context used to create the [SharedPreferences].
     * @param factory The factory for creating preferences.
     * @param masterKey The master key used for encryption.
     * @return An instance of [KeyValueRepository] for key-value data storage.
     */
    @Provides
    fun provideKeyValueStore(
        applicationContext: Context,
        factory: EncryptedPrefsFactory,
        masterKey: MasterKey
    ): KeyValueRepository {
        // No scope annotation is shown, so each injection builds a new MasterKey and a new store.
        // The factory may delete and recreate the versions file if it cannot be decrypted, which
        // loses every stored version.
        return SharedPrefsKeyValueStore(
            factory.openPreferences(
                applicationContext,
                masterKey,
                VersionsPreferencesDescriptor.INSTANCE
            )
        )
    }
}
