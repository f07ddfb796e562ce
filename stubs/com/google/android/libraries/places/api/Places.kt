// Stand-in for the Google Places SDK entry point (the served releases need a newer Kotlin and
// Compose than the build's). Only initialize, which the app calls at start; it keeps the key.
package com.google.android.libraries.places.api

import android.content.Context

object Places {
    private var apiKey: String? = null

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }

    @JvmStatic
    fun isInitialized(): Boolean = apiKey != null
}
