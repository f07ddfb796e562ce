/*
 * Declares the two HTTP endpoints: a GET that reads a user's waiting reward redemption and a PATCH
 * that claims one by its id. Both return the raw Retrofit Response, so the status and body stay
 * available to the client.
 */
package com.velvomex.android.monolith.stockreward

import com.velvomex.android.monolith.stockreward.model.ClaimRewardResponse
import com.velvomex.android.monolith.stockreward.model.WaitingRewardResponse
import com.velvomex.client.monolith.shared.model.UserId
import java.util.UUID
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface StockRewardApi {

    @GET("referrals/api/v1/users/{userId}/reward_redemptions/waiting")
    suspend fun getWaitingReward(
        @Path("userId") userId: UserId,
    ): Response<WaitingRewardResponse>

    /**
     * The selection value goes out as a query parameter, so a selection of "a" adds "?selection=a"
     * to the redemption path.
     */
    @PATCH("referrals/api/v1/users/{userId}/reward_redemptions/{stockRewardId}")
    suspend fun claimReward(
        @Path("userId") userId: UserId,
        @Path("stockRewardId") rewardId: UUID,
        @Query("selection") selection: String,
    ): Response<ClaimRewardResponse>
}
