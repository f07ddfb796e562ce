/*
 * Declares the HTTP endpoints for checking an address and for reading or changing a user's home
 * address. Each is a suspend function that returns a Retrofit Response, so callers can inspect the
 * status and body themselves. An address can be checked in two ways: as one request body, or as
 * separate query parameters.
 */
package com.velvomex.client.monolith.address

import com.velvomex.client.monolith.shared.model.AddressChangeBody
import com.velvomex.client.monolith.shared.model.AddressChangeResponse
import com.velvomex.client.monolith.shared.model.AddressVerificationResponse
import com.velvomex.client.monolith.shared.model.UserId
import com.velvomex.client.monolith.shared.model.VerifyAddressRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit2 definition of the service.
 */
interface AddressApi {

    @POST("/api/v1/address/verify_entire")
    suspend fun verifyAddress(@Body addressRequest: VerifyAddressRequest): Response<AddressVerificationResponse>

    /**
     * Every component is a non-null String, so a missing secondary line must still be passed as
     * some string value; each is sent as its own query parameter.
     */
    @GET("/api/v1/address/verify_components")
    suspend fun verifyAddressComponents(
        @Query("user_id") userId: UserId,
        @Query("street") street: String,
        @Query("secondary") secondary: String,
        @Query("city") city: String,
        @Query("state") state: String,
        @Query("zipcode") zipCode: String
    ): Response<AddressVerificationResponse>

    /**
     * Uses the same path as getHomeAddress below; POST sends the change and GET reads the address,
     * and both return AddressChangeResponse.
     */
    @POST("/api/v1/users/{userId}/addresses/home")
    suspend fun requestAddressChange(
        @Path("userId") userId: UserId,
        @Body body: AddressChangeBody
    ): Response<AddressChangeResponse>


    @GET("/api/v1/users/{userId}/addresses/home")
    suspend fun getHomeAddress(
        @Path("userId") userId: UserId
    ): Response<AddressChangeResponse>

}
