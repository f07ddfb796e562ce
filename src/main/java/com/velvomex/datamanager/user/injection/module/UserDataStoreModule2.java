/*
 * Supplies the user KeyValueStore for injection: UserDataStoreModule.userStore builds it from the
 * application Context, the encrypted prefs factory, the preferences store and the MasterKey, and
 * Dagger's provides check throws on null.
 */
package com.velvomex.datamanager.user.injection.module;

import android.content.Context;

import androidx.security.crypto.MasterKey;

import com.velvomex.datastore.keyvalue.KeyValueStore;
import com.velvomex.datastore.preferences.keyvalue.EncryptedPrefsFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UserDataStoreModule2 implements Factory {
    public static KeyValueStore provideUserStore(UserDataStoreModule userDataStoreModule, Context applicationContext, EncryptedPrefsFactory factory, KeyValueStore preferencesStore, MasterKey masterKey) {
        return Preconditions.checkNotNullFromProvides(userDataStoreModule.userStore(applicationContext, factory, preferencesStore, masterKey));
    }
}
