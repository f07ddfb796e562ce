/*
 * Declares the Retrofit call that posts a user's platform tier request, with the UserId in the
 * path and the request as the body.
 */
package com.velvomex.client.monolith.platformtiers

import com.velvomex.client.monolith.platformtiers.model.UserPlatformTierRequest
import com.velvomex.client.monolith.platformtiers.model.UserPlatformTiersResponse
import com.velvomex.client.monolith.shared.model.UserId
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface PlatformTiersApi {
  /**
   * Returning Response lets the caller check the status and a possibly empty body.
   */
  @POST("api/v1/users/{userId}/platform_tiers/user_platform_tiers")
  suspend fun submitUserPlatformTiers(
    @Path("userId") userId: UserId,
    @Body body: UserPlatformTierRequest
  ): Response<UserPlatformTiersResponse>
}
