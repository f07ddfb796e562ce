/*
 * Reports encrypted-preferences failures at two severities: error and warning.
 */
package com.velvomex.datastore.preferences.analytics;

public interface EncryptedPrefsLogger {
    void logError(Throwable error);

    void logWarning(Throwable error);
}
