/*
 * Returns the android LocationManager that AndroidServicesProvider.provideLocationManager obtains
 * from the Context, and throws a NullPointerException if it is null.
 */
package com.velvomex.base.injection.module;

import android.content.Context;
import android.location.LocationManager;

public abstract class LocationManagerProvider implements dagger.internal.Factory {

    public static LocationManager provideLocationManager(
        AndroidServicesProvider androidServicesProvider, Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(androidServicesProvider.provideLocationManager(context));
    }
}
