/*
 * Answers endpoint lookups by delegating to the static endpoints held in AppConfig and logging
 * each lookup with its slash-joined path. It reports itself available only when AppConfig says the
 * environment is staging.
 */
package com.velvomex.configuration.integration

import android.util.Log
import com.velvomex.configuration.AppConfig
import com.velvomex.treaty.EndpointResolver
import com.velvomex.treaty.model.StaticEndpoint

class TreatyConfigurationProvider(
    private val environmentConfiguration: AppConfig
) : EndpointResolver {

    /**
     * Calls on this instance run one at a time, so concurrent lookups never read staticEndpoints
     * at the same time.
     */
    @Synchronized
    override fun resolveEndpoint(pathSegments: List<String>): StaticEndpoint? {
        val endpoints =
            environmentConfiguration.staticEndpoints
        val endpoint = endpoints.findEndpoint(pathSegments)
        val path = pathSegments.joinToString("/")
        Log.d(TAG, "staticEndpoints: $endpoints path: $path endpoint: $endpoint")
        return endpoint
    }

    override fun isAvailable(): Boolean {
        return environmentConfiguration.isStagingEnvironment()
    }

    companion object {
        private const val TAG = "StashTreatyConfigurationProvider"
    }
}
