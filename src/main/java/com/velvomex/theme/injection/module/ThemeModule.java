/*
 * Supplies the theme's KeyValueStore for dependency injection by handing the call to a
 * ThemeDatastoreModule instance. The class is abstract and keeps no state, so its one static
 * method is all there is to use.
 */
package com.velvomex.theme.injection.module;

import android.content.Context;

import androidx.security.crypto.MasterKey;

import com.velvomex.datastore.keyvalue.KeyValueStore;
import com.velvomex.datastore.preferences.keyvalue.EncryptedPrefsFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ThemeModule implements Factory {

    /**
     * Passes all four dependencies, in this order, to provideThemeTable and returns that result
     * after running it through Preconditions.checkNotNullFromProvides.
     */
    public static KeyValueStore provideThemeStore(
            ThemeDatastoreModule themeDatastoreModule,
            Context context,
            EncryptedPrefsFactory encryptedPrefsFactory,
            KeyValueStore keyValueStore,
            MasterKey masterKey) {
        // checkNotNullFromProvides throws a NullPointerException when provideThemeTable returns
        // null, so this method never hands a null store to its caller.
        return Preconditions.checkNotNullFromProvides(themeDatastoreModule.provideThemeTable(
                context, encryptedPrefsFactory, keyValueStore, masterKey));
    }
}
