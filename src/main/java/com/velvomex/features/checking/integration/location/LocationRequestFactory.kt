/*
 * Builds a high-accuracy LocationRequest for repeated updates that normally arrive once a minute,
 * and accepts updates as often as every 10 seconds when they are available sooner.
 */
package com.velvomex.features.checking.integration.location

import com.google.android.gms.location.LocationRequest
import java.util.concurrent.TimeUnit

class LocationRequestFactory {

    fun createLocationRequest(): LocationRequest = LocationRequest.create()
        .apply {
            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            setInterval(LONG_INTERVAL_MILLIS)
            setFastestInterval(SHORT_INTERVAL_MILLIS)
        }

    companion object {
        /**
         * 10000 ms fastest interval against a 60000 ms normal interval.
         */
        private val SHORT_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(10)
        private val LONG_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(1)
    }
}
