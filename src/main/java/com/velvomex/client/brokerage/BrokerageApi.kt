/*
 * Declares the brokerage HTTP endpoints as Retrofit suspend functions. Each returns a Response, so
 * callers check the status and body themselves instead of catching HTTP errors. Typed id wrappers
 * fill the {…} path segments and query values, and Retrofit turns each one into text with a string
 * converter registered on its instance or, if there is none, the wrapper's toString(). Every path
 * except the two card-only ones sits under a user id, and account-level paths add an account id
 * after it. Two pairs of methods share one path template and differ only in the id type they
 * accept.
 */
package com.velvomex.client.brokerage

import com.velvomex.client.brokerage.model.BrokerageResponse
import com.velvomex.client.brokerage.model.BrowseHomeResponse
import com.velvomex.client.brokerage.model.CardId
import com.velvomex.client.brokerage.model.CardUuid
import com.velvomex.client.brokerage.model.CategoryDetailResponse
import com.velvomex.client.brokerage.model.CategoryId
import com.velvomex.client.brokerage.model.CollectionDetailResponse
import com.velvomex.client.brokerage.model.DefaultStockBackRequest
import com.velvomex.client.brokerage.model.InvestmentCategoryUuid
import com.velvomex.client.brokerage.model.InvestmentCollectionId
import com.velvomex.client.brokerage.model.InvestmentSecuritySortOptionKey
import com.velvomex.client.brokerage.model.PortfolioDetailsResponse
import com.velvomex.client.brokerage.model.PortfolioStrategyResponse
import com.velvomex.client.brokerage.model.StashAccountId
import com.velvomex.client.brokerage.model.UserId
import com.velvomex.client.brokerage.model.card.CardBasicDetailsResponse
import com.velvomex.client.brokerage.model.card.CardDetailsResponse
import com.velvomex.client.brokerage.model.card.CardTopCompaniesResponse
import com.velvomex.client.brokerage.model.currentholdings.CurrentHoldingsResponse
import com.velvomex.client.brokerage.model.diversificationanalysis.DiversificationBreakdownResponse
import com.velvomex.client.brokerage.model.diversificationanalysis.DiversificationRecommendationResponse
import com.velvomex.client.brokerage.model.drip.DividendReinvestmentRequest
import com.velvomex.client.brokerage.model.drip.DividendReinvestmentResponse
import com.velvomex.client.brokerage.model.tip.TipResponse
import com.velvomex.client.brokerage.model.tip.TipSlug
import com.velvomex.client.brokerage.model.tip.TipsRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface BrokerageApi {


    /**
     * All three query values are non-null, so every call sends pageIndex, sort and pageSize, with
     * the sort key going out under the name sort.
     */
    @GET("brokerage/users/{userId}/browse/collections/{collectionId}")
    suspend fun getCollectionDetails(
        @Path("userId") userId: UserId,
        @Path("collectionId") collectionId: InvestmentCollectionId,
        @Query("pageIndex") pageIndex: Int,
        @Query("sort") investmentSecuritySortOptionKey: InvestmentSecuritySortOptionKey,
        @Query("pageSize") pageSize: Int,
    ): Response<CollectionDetailResponse>

    /**
     * Sends tipsRequest as the converted request body and parses the reply as a BrokerageResponse.
     */
    @POST("brokerage/users/{userId}/tips")
    suspend fun createTips(
        @Path("userId") userId: UserId,
        @Body tipsRequest: TipsRequest,
    ): Response<BrokerageResponse>

    /**
     * The body is typed Unit, so only the status tells the caller whether the update worked.
     */
    @PUT("brokerage/users/{userId}/stockBack/default")
    suspend fun updateDefaultStockBack(
        @Path("userId") userId: UserId,
        @Body request: DefaultStockBackRequest,
    ): Response<Unit>

    @GET("brokerage/users/{userId}/accounts/{accountId}/portfolio")
    suspend fun getPortfolioDetails(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: StashAccountId,
    ): Response<PortfolioDetailsResponse>

    /**
     * Account-scoped strategy; getUserPortfolioStrategy returns the same response type from a path
     * with no account segment.
     */
    @GET("brokerage/users/{userId}/accounts/{accountId}/portfolioStrategy")
    suspend fun getPortfolioStrategy(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: StashAccountId,
    ): Response<PortfolioStrategyResponse>

    /**
     * Needs no user id, unlike getCardDetails, and is keyed by the card's UUID form.
     */
    @GET("brokerage/cards/{cardId}")
    suspend fun getCardBasicDetails(
        @Path("cardId") cardId: CardUuid,
    ): Response<CardBasicDetailsResponse>

    /**
     * Same path template as getCardDetailsByUuid, but this variant fills {cardId} with the integer
     * CardId.
     */
    @GET("brokerage/users/{userId}/cards/{cardId}")
    suspend fun getCardDetails(
        @Path("userId") userId: UserId,
        @Path("cardId") cardId: CardId,
    ): Response<CardDetailsResponse>

    /**
     * Shares its path with getCategoryDetailsByUuid; here {categoryId} comes from the integer
     * CategoryId, and a sort key is always sent.
     */
    @GET("brokerage/users/{userId}/browse/categories/{categoryId}")
    suspend fun getCategoryDetails(
        @Path("userId") userId: UserId,
        @Path("categoryId") categoryId: CategoryId,
        @Query("sort") sortType: InvestmentSecuritySortOptionKey,
    ): Response<CategoryDetailResponse>

    @GET("brokerage/users/{userId}/accounts/{accountId}/diversificationRecommendation")
    suspend fun getDiversificationRecommendation(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: StashAccountId,
    ): Response<DiversificationRecommendationResponse>

    @GET("brokerage/users/{userId}/accounts/{accountId}/diversificationBreakdown")
    suspend fun getDiversificationBreakdown(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: StashAccountId,
    ): Response<DiversificationBreakdownResponse>

    /**
     * A null limit leaves the parameter out of the URL, because Retrofit drops null query values.
     */
    @GET("brokerage/cards/{cardId}/topCompanies")
    suspend fun getCardTopCompanies(
        @Path("cardId") cardId: CardUuid,
        @Query("limit") limit: Int?,
    ): Response<CardTopCompaniesResponse>

    /**
     * Same endpoint as getCategoryDetails; only the path value differs, here being the category
     * UUID.
     */
    @GET("brokerage/users/{userId}/browse/categories/{categoryId}")
    suspend fun getCategoryDetailsByUuid(
        @Path("userId") userId: UserId,
        @Path("categoryId") categoryId: InvestmentCategoryUuid,
        @Query("sort") sortType: InvestmentSecuritySortOptionKey,
    ): Response<CategoryDetailResponse>

    /**
     * Same endpoint as getCardDetails, but with the card's UUID in the {cardId} segment.
     */
    @GET("brokerage/users/{userId}/cards/{cardId}")
    suspend fun getCardDetailsByUuid(
        @Path("userId") userId: UserId,
        @Path("cardId") cardId: CardUuid,
    ): Response<CardDetailsResponse>

    /**
     * Uses the same path that updateDividendReinvestment posts to, and the two differ only by HTTP
     * method.
     */
    @GET("brokerage/users/{userId}/accounts/{accountId}/dividendReinvestment")
    suspend fun getDividendReinvestment(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: StashAccountId,
    ): Response<DividendReinvestmentResponse>

    /**
     * Keyed by card UUID under the user, not by the integer CardId.
     */
    @GET("brokerage/users/{userId}/cards/{cardId}/currentHoldings")
    suspend fun getCurrentHoldings(
        @Path("userId") userId: UserId,
        @Path("cardId") cardId: CardUuid,
    ): Response<CurrentHoldingsResponse>

    @GET("brokerage/users/{userId}/browse/home")
    suspend fun getBrowseHome(
        @Path("userId") userId: UserId,
    ): Response<BrowseHomeResponse>

    /**
     * The slug is path text that Retrofit percent-encodes by default, so a / inside it becomes
     * %2F.
     */
    @GET("brokerage/users/{userId}/tips/{slug}")
    suspend fun getTip(
        @Path("userId") userId: UserId,
        @Path("slug") slug: TipSlug,
    ): Response<TipResponse>

    @GET("brokerage/users/{userId}/portfolioStrategy")
    suspend fun getUserPortfolioStrategy(
        @Path("userId") userId: UserId,
    ): Response<PortfolioStrategyResponse>

    /**
     * Posts to the path that getDividendReinvestment reads, and the Unit body means only the
     * status shows the result.
     */
    @POST("brokerage/users/{userId}/accounts/{accountId}/dividendReinvestment")
    suspend fun updateDividendReinvestment(
        @Path("userId") userId: UserId,
        @Path("accountId") accountId: StashAccountId,
        @Body request: DividendReinvestmentRequest,
    ): Response<Unit>

}
