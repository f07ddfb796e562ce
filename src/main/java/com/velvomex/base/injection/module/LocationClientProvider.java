/*
 * Returns the Play services FusedLocationProviderClient that
 * AndroidServicesProvider.provideLocationClient builds from the Context, and fails if it is null.
 */
package com.velvomex.base.injection.module;

import android.content.Context;

public abstract class LocationClientProvider implements dagger.internal.Factory {

    public static com.google.android.gms.location.FusedLocationProviderClient provideLocationClient(
        AndroidServicesProvider androidServicesProvider, Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(androidServicesProvider.provideLocationClient(context));
    }
}
