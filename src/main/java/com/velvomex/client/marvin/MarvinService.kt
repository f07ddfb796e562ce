/*
 * Declares the single suspending GET for a device session; wrapping the result in Response hands
 * the HTTP status and a possibly null body back to the caller.
 */
package com.velvomex.client.marvin

import com.velvomex.client.marvin.model.NudataSessionResponse
import retrofit2.Response
import retrofit2.http.GET

interface MarvinService {
    @GET("customers/v1/identities/devices/sessions")
    suspend fun createNuDataSession(): Response<NudataSessionResponse>
}
