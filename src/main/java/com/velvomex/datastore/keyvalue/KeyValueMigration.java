package com.velvomex.datastore.keyvalue;

/**
 * Migrates key-value stores between versions.
 */
public interface KeyValueMigration {
    /**
     * Receives both the plain and the encrypted store, plus the current and the stored version
     * numbers.
     */
    void migrate(KeyValueStore store, KeyValueStore encryptedStore, int currentVersion, int storeVersion);
}
