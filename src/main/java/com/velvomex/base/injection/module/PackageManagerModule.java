/*
 * Obtains the Android PackageManager for a Context via
 * AndroidServicesProvider.createPackageManager; Dagger's check throws NullPointerException if that
 * returns null.
 */
package com.velvomex.base.injection.module;

import android.content.Context;
import android.content.pm.PackageManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PackageManagerModule implements Factory {
    public static PackageManager providePackageManager(AndroidServicesProvider androidServicesProvider, Context context) {
        return Preconditions.checkNotNullFromProvides(androidServicesProvider.createPackageManager(context));
    }
}
