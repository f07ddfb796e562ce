/*
 * Static provider that passes the Coil attributes provider to CoilModule and returns the resulting
 * Datadog RumResourceAttributesProvider, which Preconditions requires to be non-null.
 */
package com.velvomex.coil.injection.module;

import com.velvomex.coil.CoilResourceAttributesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DatadogRumModule implements Factory {

    public static com.datadog.android.rum.RumResourceAttributesProvider provideRumMonitor(CoilModule coilModule, CoilResourceAttributesProvider provider) {
        return Preconditions.checkNotNullFromProvides(coilModule.provideResourceAttributesProvider(provider));
    }
}
