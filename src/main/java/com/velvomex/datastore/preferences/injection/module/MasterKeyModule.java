/*
 * Supplies the androidx security MasterKey for injection, built by
 * PreferencesModule.provideMasterKey from the Context; Dagger's provides check throws on a null
 * result.
 */
package com.velvomex.datastore.preferences.injection.module;

import android.content.Context;

import androidx.security.crypto.MasterKey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MasterKeyModule implements Factory {
    public static MasterKey provideMasterKey(PreferencesModule preferencesModule, Context context) {
        return Preconditions.checkNotNullFromProvides(preferencesModule.provideMasterKey(context));
    }
}
