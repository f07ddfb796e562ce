/*
 * Supplies SharedPreferences for injection by asking PreferencesModule.providePreferences for them
 * from the given Context; Dagger's provides check throws if that returns null.
 */
package com.velvomex.configuration.injection.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SharedPreferencesModule implements Factory {
    public static SharedPreferences provideSharedPreferences(
            PreferencesModule preferencesModule, Context context) {
        return Preconditions.checkNotNullFromProvides(preferencesModule.providePreferences(context));
    }
}
