/*
 * Declares the Retrofit endpoint that lists a collection's securities, returning Response so that
 * non-2xx statuses stay inspectable.
 */
package com.velvomex.client.assets

import com.velvomex.client.assets.model.SecuritiesResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface SecuritiesApi {
    @GET("/investing-accounts/v1/assets/collections/{slug}/securities")
    suspend fun getSecurities(@Path("slug") slug: String): Response<SecuritiesResponse>
}
