package com.velvomex.base.injection.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LocationClientModule implements Factory {
    /**
     * The declared return type must match what createLocationClient yields, or the cast throws.
     */
    public static com.google.android.gms.location.SettingsClient provideLocationClient(AndroidServicesProvider androidServicesProvider, Context context) {
        return (com.google.android.gms.location.SettingsClient) Preconditions.checkNotNullFromProvides(androidServicesProvider.createLocationClient(context));
    }
}
