/*
 * Declares the Retrofit call that asks whether a version is enabled.
 */
package com.velvomex.client.monolith.version

import com.velvomex.client.monolith.version.model.VersionEnabledResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface VersionApi {

    /**
     * The leading slash resolves against the root of the base URL's host and drops any path in the
     * base URL.
     */
    @GET("/api/v1/auth/is_version_enabled/{version}")
    suspend fun isVersionEnabled(@Path("version") version: String): Response<VersionEnabledResponse>
}
