/*
 * Retrofit service that GETs the manifest, sending the caller's max age in seconds as the
 * Cache-Max-Age header.
 */
package com.velvomex.client.monolith.manifest

import com.velvomex.client.monolith.manifest.model.Manifest
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface ManifestApi {
    @GET("/api/v1/manifest")
    suspend fun fetchManifest(@Header("Cache-Max-Age") maxAgeSec: Int): Response<Manifest?>
}
