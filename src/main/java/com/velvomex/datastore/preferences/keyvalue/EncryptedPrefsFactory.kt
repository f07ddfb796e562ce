package com.velvomex.datastore.preferences.keyvalue

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.velvomex.datastore.models.StoreDescriptor
import com.velvomex.datastore.preferences.analytics.EncryptedPrefsLogger
import java.security.GeneralSecurityException

/**
 * To create EncryptedSharedPrefs
 *
 * @property encryptedSharedPrefsLogger instance of [EncryptedPrefsLogger]
 */
class EncryptedPrefsFactory(private val encryptedSharedPrefsLogger: EncryptedPrefsLogger) {

    /**
     * Open a set of SharedPreferences wrapped in EncryptedSharedPreferences.
     * If the file is corrupt, delete it and return a new file.
     *
     * @param applicationContext The context used to open the preferences
     * @param masterKey The master key used to encrypt the contents
     * @param table value store table
     * @return a valid preferences object
     */
    fun openPreferences(
        applicationContext: Context,
        masterKey: MasterKey,
        table: StoreDescriptor
    ): SharedPreferences {
        // Every open goes through recovery. Calling createEncryptedPreferences directly skips the
        // delete-and-retry step.
        return openWithRecovery(applicationContext, masterKey, table)
    }

    /**
     * Creates a set of SharedPreferences wrapped in EncryptedSharedPreferences
     */
    fun createEncryptedPreferences(
        applicationContext: Context,
        masterKey: MasterKey,
        table: StoreDescriptor
    ): SharedPreferences = EncryptedSharedPreferences.create(
        applicationContext,
        table.name(),
        masterKey,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    /**
     * Attempt to open the preferences file, and if it fails, wipe the file.
     *
     */
    private fun openWithRecovery(
        applicationContext: Context,
        masterKey: MasterKey,
        storeDescriptor: StoreDescriptor
    ): SharedPreferences {
        return try {
            createEncryptedPreferences(applicationContext, masterKey, storeDescriptor)
        } catch (e: GeneralSecurityException) {
            // Only GeneralSecurityException leads to deletion. Other failures, such as IOException
            // from create, propagate with the file left intact.
            encryptedSharedPrefsLogger.logError(e)
            // Deleting the file drops every stored value, so the retry starts with an empty store.
            deletePreferences(applicationContext, storeDescriptor)
            try {
                // Only one retry is made. A second failure is logged as a warning and rethrown to
                // the caller.
                createEncryptedPreferences(applicationContext, masterKey, storeDescriptor)
            } catch (e: GeneralSecurityException) {
                encryptedSharedPrefsLogger.logWarning(e)
                throw e
            }
        }
    }

    /**
     * Delete the SharedPreferences artifacts from the device.
     */
    private fun deletePreferences(context: Context, storeDescriptor: StoreDescriptor) {
        // commit writes synchronously, so the clear finishes before the file is deleted. apply
        // would write later.
        context.getSharedPreferences(storeDescriptor.name(), Context.MODE_PRIVATE).edit().clear()
            .commit()
        context.deleteSharedPreferences(storeDescriptor.name())
    }
}
