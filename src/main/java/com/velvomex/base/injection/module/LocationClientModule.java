/*
 * Obtains a Google Play services location SettingsClient from AndroidServicesProvider for the
 * given Context.
 */
package com.velvomex.base.injection.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LocationClientModule implements Factory {
    /**
     * The declared return type is what createLocationClient yields.
     */
    public static com.google.android.gms.location.SettingsClient provideLocationClient(AndroidServicesProvider androidServicesProvider, Context context) {
        // Dagger's check throws NullPointerException if createLocationClient returns null.
        return Preconditions.checkNotNullFromProvides(androidServicesProvider.createLocationClient(context));
    }
}
