/*
 * Retrofit interface for raw file transfer, where each call takes its full target through @Url and
 * returns the unparsed response body.
 */
package com.velvomex.client.openrequest

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Url
import java.net.URI

internal interface OpenRequestApi {
    @GET
    suspend fun download(@Url fileUri: URI): Response<ResponseBody>

    @PUT
    suspend fun upload(
        @Url url: URI,
        @Body image: RequestBody,
    ): Response<ResponseBody>
}
