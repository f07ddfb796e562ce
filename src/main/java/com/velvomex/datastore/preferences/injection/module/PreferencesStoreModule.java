/*
 * Supplies the preferences KeyValueStore for injection, built by
 * PreferencesModule.provideKeyValueStore from the Context, the EncryptedPrefsFactory and the
 * MasterKey.
 */
package com.velvomex.datastore.preferences.injection.module;

import android.content.Context;

import androidx.security.crypto.MasterKey;

import com.velvomex.datastore.keyvalue.KeyValueStore;
import com.velvomex.datastore.preferences.keyvalue.EncryptedPrefsFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PreferencesStoreModule implements Factory {
    public static KeyValueStore providePreferencesStore(PreferencesModule preferencesModule,
                                                        Context context,
                                                        EncryptedPrefsFactory prefsFactory,
                                                        MasterKey masterKey) {
        // Dagger's provides check throws NullPointerException if the module returns null, so a
        // store injected through this path is never null.
        return Preconditions.checkNotNullFromProvides(preferencesModule.provideKeyValueStore(context, prefsFactory, masterKey));
    }
}
