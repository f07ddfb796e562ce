/*
 * Supplies the EncryptedPrefsLogger for injection by passing the EncryptedSharedPrefsLoggerImpl to
 * PreferencesModule.bindEncryptedSharedPrefsLogger, whose result, typed as the interface, is then
 * checked non-null by Dagger's provides check.
 */
package com.velvomex.datastore.preferences.injection.module;

import com.velvomex.datastore.preferences.analytics.EncryptedPrefsLogger;
import com.velvomex.datastore.preferences.analytics.EncryptedSharedPrefsLoggerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class EncryptedPrefsLoggerModule implements Factory {
    public static EncryptedPrefsLogger provideEncryptedPrefsLogger(PreferencesModule preferencesModule,
                                                                   EncryptedSharedPrefsLoggerImpl encryptedSharedPrefsLogger) {
        return Preconditions.checkNotNullFromProvides(preferencesModule.bindEncryptedSharedPrefsLogger(encryptedSharedPrefsLogger));
    }
}
