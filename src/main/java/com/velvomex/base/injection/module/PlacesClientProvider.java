/*
 * Returns the Places SDK PlacesClient that PlacesClientModule.createPlacesClient builds from the
 * Context, and throws a NullPointerException if it is null.
 */
package com.velvomex.base.injection.module;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public abstract class PlacesClientProvider implements dagger.internal.Factory {

    public static PlacesClient providePlacesClient(PlacesClientModule placesClientModule,
        Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(placesClientModule.createPlacesClient(context));
    }
}
