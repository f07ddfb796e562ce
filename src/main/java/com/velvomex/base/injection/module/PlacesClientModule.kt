/*
 * Provides the Google Places SDK client, created from the injected Android Context.
 */
package com.velvomex.base.injection.module

import android.content.Context
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import dagger.Module
import dagger.Provides

@Module
class PlacesClientModule {

    @Provides
    fun createPlacesClient(
        context: Context
    ): PlacesClient {
        // Places.initialize must have run before this call, or the SDK throws.
        return Places.createClient(context)
    }
}
