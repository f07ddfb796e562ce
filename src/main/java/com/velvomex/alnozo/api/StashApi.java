/*
 * Declares the app's REST endpoints as a Retrofit interface. Each method's annotation gives the
 * HTTP verb and path, and Retrofit builds the implementation: it fills {placeholders} from @Path
 * arguments, appends @Query values to the URL, sends @Body objects or raw RequestBody instances,
 * and emits the decoded reply through an RxJava Observable. Most calls are scoped by a userId path
 * segment. Methods that take a Cache-Max-Age header work with StashCacheInterceptor, which turns
 * that header into a Cache-Control max-age on the response so the HTTP cache can reuse it.
 */
package com.velvomex.alnozo.api;

import com.google.gson.JsonObject;
import com.velvomex.api.alnozo.model.AccountHistoryResponse;
import com.velvomex.alnozo.api.model.ActionRequiredResponse;
import com.velvomex.api.alnozo.model.AuthResponse;
import com.velvomex.alnozo.api.model.AutoStashInvestmentResponse;
import com.velvomex.api.alnozo.model.AutoStashResponse;
import com.velvomex.api.alnozo.model.AutoStashUpdate;
import com.velvomex.alnozo.api.model.BalanceChartResponse;
import com.velvomex.client.monolith.bankaccount.model.BankAccountRequestBody;
import com.velvomex.alnozo.api.model.BankAccountResponse;
import com.velvomex.alnozo.api.model.BookmarkResponse;
import com.velvomex.alnozo.api.model.BuyWithDeposit;
import com.velvomex.alnozo.api.model.CardResponse;
import com.velvomex.alnozo.api.model.CardsByCompanyResponse;
import com.velvomex.api.alnozo.model.CardsResponse;
import com.velvomex.alnozo.api.model.ClearingResponse;
import com.velvomex.alnozo.api.model.CreateFriendResponse;
import com.velvomex.api.alnozo.model.CreateUserResponse;
import com.velvomex.alnozo.api.model.DeleteInvestmentResponse;
import com.velvomex.alnozo.api.model.FriendActivityResponse;
import com.velvomex.alnozo.api.model.HistoricalQuote;
import com.velvomex.alnozo.api.model.InstitutionSupportResponse;
import com.velvomex.alnozo.api.model.InvestorApplicationResponse;
import com.velvomex.alnozo.api.model.InvestorQuestionsResponse;
import com.velvomex.alnozo.api.model.LearnContentResponse;
import com.velvomex.alnozo.api.model.LearnPostResponse;
import com.velvomex.alnozo.api.model.ManifestResponse;
import com.velvomex.alnozo.api.model.NotificationResponse;
import com.velvomex.api.alnozo.model.PortfolioResponse;
import com.velvomex.alnozo.api.model.ProfileResponse;
import com.velvomex.alnozo.api.model.ReferralCustomLandingResponse;
import com.velvomex.alnozo.api.model.ReferralResponse;
import com.velvomex.alnozo.api.model.RestrictedResponse;
import com.velvomex.api.alnozo.model.SimpleMessageResponse;
import com.velvomex.alnozo.api.model.SimpleResponse;
import com.velvomex.alnozo.api.model.StashAdvisorResponse;
import com.velvomex.alnozo.api.model.TransactionDetailResponse;
import com.velvomex.api.alnozo.model.TransactionResponse;
import com.velvomex.alnozo.api.model.TrendingSearchResponse;
import com.velvomex.alnozo.api.model.UserResponse;
import com.velvomex.alnozo.api.model.UsersResponse;
import com.velvomex.alnozo.api.model.VerificationResponse;
import com.velvomex.alnozo.model.BankInstitution;
import com.velvomex.alnozo.promotion.PromotionResponse;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface StashApi {
    /**
     * The body is a raw RequestBody, so the caller chooses both the content and its media type;
     * Retrofit passes it through unchanged.
     */
    @POST("/api/v1/users")
    Observable<CreateUserResponse> createUser(@Body RequestBody body);

    @POST("/api/v1/auth/confirm_account")
    Observable<AuthResponse> confirmAccount(@Body RequestBody body);

    /**
     * Form encoding sends the two fields as user[email]=...&user[password]=... with their values
     * URL-encoded, so the server sees a nested user object rather than a JSON body.
     */
    @FormUrlEncoded
    @POST("/api/v1/auth")
    Observable<AuthResponse> authorizeAccount(
            @Field("user[email]") String email,
            @Field("user[password]") String password);

    /**
     * DELETE carries no body here; the id travels as a query parameter, e.g. /api/v1/auth?id=42.
     */
    @DELETE("/api/v1/auth")
    Observable<SimpleResponse> deauthorizeAccount(@Query("id") String id);

    /**
     * The version string is substituted into the path, so "2.0" requests
     * /api/v1/auth/is_version_enabled/2.0.
     */
    @GET("/api/v1/auth/is_version_enabled/{version}")
    Observable<AuthResponse> getVersionEnabled(@Path("version") String version);

    @PATCH("/api/v1/users/reset_password")
    Observable<SimpleMessageResponse> resetPassword(@Body RequestBody body);

    @PATCH("/api/v1/users/{userId}")
    Observable<UserResponse> updateUser(@Path("userId") String userId,
                                        @Body RequestBody body);

    @GET("/api/v1/users/{userId}")
    Observable<UserResponse> getUser(@Path("userId") String userId);

    /**
     * The installation id goes in the query string, not the body, even though this is a PUT.
     */
    @PUT("/api/v1/users/{userId}/installations")
    Observable<SimpleResponse> updateInstallationId(
            @Path("userId") String userId,
            @Query("installation_id") String installationId);

    @GET("/api/v1/users/{userId}/apex_submit_application")
    Observable<SimpleMessageResponse> submitApexApplication(@Path("userId") String userId);

    /**
     * The int is sent as the Cache-Max-Age request header; StashCacheInterceptor copies it into
     * the response, e.g. 3600 becomes "Cache-Control: public, max-age=3600".
     */
    @GET("/api/v1/manifest")
    Observable<ManifestResponse> requestManifest(@Header("Cache-Max-Age") int maxAgeSeconds);

    @GET("/api/v1/users/{userId}/portfolio")
    Observable<PortfolioResponse> getPortfolio(@Path("userId") String userId);

    @GET("/api/v1/users/{userId}/verification")
    Observable<VerificationResponse> getVerification(@Path("userId") String userId);

    @POST("/api/v1/users/{userId}/verification")
    Observable<VerificationResponse> postVerification(@Path("userId") String userId,
                                                      @Body RequestBody profileBody);

    @POST("/api/v1/users/{userId}/verification/document")
    Observable<SimpleResponse> postVerificationDocumentData(@Path("userId") String userId,
                                                            @Body RequestBody postRequestBody);

    @GET("/api/v1/users/{userId}/notifications")
    Observable<NotificationResponse> getNotifications(@Path("userId") String userId);

    @PUT("/api/v1/users/{userId}/password")
    Observable<SimpleResponse> changePassword(@Path("userId") String userId,
                                              @Body RequestBody body);

    @GET("/api/v1/users/{userId}/balance_chart")
    Observable<BalanceChartResponse> getBalanceChart(@Path("userId") String userId);

    @GET("/api/v1/historical_quotes/quotes")
    Observable<List<HistoricalQuote>> requestHistoricalQuotes(
            @Query("identifier") String identifier,
            @Query("start_date") String start_date,
            @Query("end_date") String end_date,
            @Query("range") String range,
            @Header("Cache-Max-Age") int maxAgeSeconds);

    /**
     * Same caching contract as requestManifest: the header value becomes the response's max-age in
     * seconds.
     */
    @GET("/api/v1/users/{userId}/cards")
    Observable<CardsResponse> requestUserCards(@Path("userId") String userId,
                                               @Header("Cache-Max-Age") int maxAgeSeconds);

    @GET("/api/v1/users/{userId}/cards/my_first_cards")
    Observable<CardsResponse> requestMyFirstCards(@Path("userId") String userId);

    @GET("/api/v1/users/{userId}/friendships")
    Observable<UsersResponse> requestFriends(@Path("userId") String userId);

    @GET("/api/v1/users/{userId}/friendships/activity")
    Observable<FriendActivityResponse> requestFriendsActivity(@Path("userId") String userId);

    /**
     * Both ids are path segments, so the cards returned are those of the friend, looked up under
     * the requesting user.
     */
    @GET("/api/v1/users/{userId}/friendships/{friendId}/cards")
    Observable<CardsResponse> requestCardsForFriend(
            @Path("userId") String userId,
            @Path("friendId") String friendId);

    @POST("/api/v1/users/{userId}/friendships")
    Observable<CreateFriendResponse> createFriend(@Path("userId") String userId,
                                                  @Body RequestBody postBody);

    @POST("/api/v1/users/{userId}/external_ids/onesignal_player")
    Observable<SimpleResponse> postOneSignalId(@Path("userId") String userId,
                                               @Body RequestBody postBody);

    @DELETE("/api/v1/users/{userId}/friendships/{friendId}")
    Observable<SimpleResponse> deleteFriend(@Path("userId") String userId,
                                            @Path("friendId") String friendId);

    @PATCH("/api/v1/users/{userId}/profile")
    Observable<ProfileResponse> updateProfile(@Path("userId") String userId,
                                              @Body RequestBody profileBody);

    @DELETE("/api/v1/users/{userId}/profile/remove_photo")
    Observable<SimpleResponse> deleteProfileAvatar(@Path("userId") String userId);

    /**
     * Shares the PATCH path with updateProfile, but sends a multipart/form-data body, so a photo
     * file part can be uploaded instead of a plain request body.
     */
    @Multipart
    @PATCH("/api/v1/users/{userId}/profile")
    Observable<ProfileResponse> updateProfileAvatar(@Path("userId") String userId,
                                                    @Part MultipartBody.Part body);

    @GET("/api/v1/users/{userId}/profile")
    Observable<ProfileResponse> getProfile(@Path("userId") String userId);

    @POST("/api/v1/friendships/find_users_by_email")
    Observable<UsersResponse> requestFriendsByEmails(@Body RequestBody postBody);

    @POST("/api/v1/friendships/find_users_by_facebook_id")
    Observable<UsersResponse> requestFriendsByFacebookIds(@Body RequestBody postBody);

    @POST("/api/v1/users/{userId}/transactions/buy")
    Observable<TransactionResponse> buy(@Path("userId") String userId,
                                        @Body RequestBody postBody);

    /**
     * Overloads of beginTransaction hit the same URL; this one sends no card_id query at all.
     */
    @GET("/api/v1/users/{userId}/transactions/begin")
    Observable<TransactionDetailResponse> beginTransaction(
            @Path("userId") String userId);

    /**
     * Adds card_id to the query string; passing null drops the parameter and makes the call
     * identical to the overload above.
     */
    @GET("/api/v1/users/{userId}/transactions/begin")
    Observable<TransactionDetailResponse> beginTransaction(
            @Path("userId") String userId,
            @Query("card_id") String cardId);

    /**
     * The float is written into the query with its string form, so 25.5f becomes ?value=25.5.
     */
    @GET("/api/v1/users/{userId}/transactions/confirm")
    Observable<TransactionDetailResponse> confirmTransaction(
            @Path("userId") String userId,
            @Query("value") float value);

    /**
     * Same as the previous confirmTransaction, plus a card_id query that is omitted when null.
     */
    @GET("/api/v1/users/{userId}/transactions/confirm")
    Observable<TransactionDetailResponse> confirmTransaction(
            @Path("userId") String userId,
            @Query("value") float value,
            @Query("card_id") String cardId);

    /**
     * Unlike buy, the body is a typed object, so the converter configured on the Retrofit instance
     * serializes it.
     */
    @POST("/api/v1/users/{userId}/transactions/buy_with_deposit")
    Observable<TransactionResponse> buyWithDeposit(@Path("userId") String userId,
                                                   @Body BuyWithDeposit buyWithDeposit);

    @POST("/api/v1/users/{userId}/transactions/sell")
    Observable<TransactionResponse> sell(@Path("userId") String userId,
                                         @Body RequestBody postBody);

    /**
     * Returns an untyped JsonObject, so callers must read the reply fields by name; POST starts
     * the exchange while the PATCH below targets the same path.
     */
    @POST("/api/v1/users/{userId}/bank_accounts/link/auth")
    Observable<JsonObject> authenticateBank(@Path("userId") String userId,
                                            @Body RequestBody postBody);

    @PATCH("/api/v1/users/{userId}/bank_accounts/link/auth")
    Observable<JsonObject> reauthenticateBank(@Path("userId") String userId,
                                              @Body RequestBody patchBody);

    /**
     * The /step path has PATCH and POST forms just like /link/auth; both return raw JSON for the
     * caller to inspect.
     */
    @PATCH("/api/v1/users/{userId}/bank_accounts/link/auth/step")
    Observable<JsonObject> patchMFA(@Path("userId") String userId,
                                    @Body RequestBody patchBody);

    @POST("/api/v1/users/{userId}/bank_accounts/link/auth/step")
    Observable<JsonObject> postMFA(@Path("userId") String userId,
                                   @Body RequestBody postBody);

    // create a manual bank account
    @POST("/api/v1/users/{userId}/bank_accounts")
    Observable<BankAccountResponse> createBankAccount(@Path("userId") String userId,
                                                      @Body BankAccountRequestBody body);

    /**
     * Links an account from the request body rather than creating one manually as
     * createBankAccount does.
     */
    @POST("/api/v1/users/{userId}/bank_accounts/link")
    Observable<BankAccountResponse> linkBankAccount(@Path("userId") String userId,
                                      @Body RequestBody postBody);

    @GET("/api/v1/users/{userId}/bank_accounts")
    Observable<BankAccountResponse> requestBankAccount(@Path("userId") String userId);


    /**
     * Carries the approval data in the body; reissue and cancel below are POSTs with no body, so
     * Retrofit sends an empty one.
     */
    @POST("/api/v1/users/{userId}/bank_accounts/approve")
    Observable<SimpleResponse> approveMicroDeposit(@Path("userId") String userId,
                                                   @Body RequestBody postBody);

    @POST("/api/v1/users/{userId}/bank_accounts/reissue")
    Observable<SimpleResponse> reissueMicroDeposit(@Path("userId") String userId);

    @POST("/api/v1/users/{userId}/bank_accounts/cancel")
    Observable<SimpleResponse> cancelMicroDeposit(@Path("userId") String userId);

    @GET("/api/v1/users/{userId}/cards/related")
    Observable<CardsResponse> requestRelatedCards(@Path("userId") String userId,
                                                  @Header("Cache-Max-Age") int maxAgeSeconds);

    @GET("/api/v1/referrals/custom_landing")
    Observable<ReferralCustomLandingResponse> requestCustomLandingForCode(@Query("code") String code);

    @GET("/api/v1/trending_searches")
    Observable<TrendingSearchResponse> requestTrendingSearches(@Header("Cache-Max-Age") int maxAgeSeconds);

    /**
     * The trailing slash is kept in the URL, producing e.g. .../cards/search/category/?key=tech.
     */
    @GET("/api/v1/users/{userId}/cards/search/category/")
    Observable<CardsResponse> requestCardsForCategory(@Path("userId") String userId,
                                                      @Query("key") String key,
                                                      @Header("Cache-Max-Age") int maxAgeSeconds);

    @GET("/api/v1/users/{userId}/cards/{cardId}")
    Observable<CardResponse> requestCard(@Path("userId") String userId,
                                         @Path("cardId") String cardId);

    /**
     * Uses the query key q and returns results grouped by company, unlike searchCardsByName, which
     * sends name and returns a flat CardsResponse.
     */
    @GET("/api/v1/users/{userId}/cards/search/company")
    Observable<CardsByCompanyResponse> searchCardsByCompany(
            @Path("userId") String userId,
            @Query("q") String q);

    @GET("/api/v1/users/{userId}/cards/search")
    Observable<CardsResponse> searchCardsByName(@Path("userId") String userId,
                                                              @Query("name") String name);

    @GET("/api/v1/users/{userId}/account_history")
    Observable<AccountHistoryResponse> getAccountHistory(@Path("userId") String userId);

    /**
     * Same URL as getAccountHistory; the card_id query narrows the history to one investment.
     */
    @GET("/api/v1/users/{userId}/account_history")
    Observable<AccountHistoryResponse> getAccountHistoryForInvestment(
            @Path("userId") String userId,
            @Query("card_id") String cardId);

    /**
     * No user id is sent: the transaction id in the path alone identifies what to cancel.
     */
    @PATCH("/api/v1/transactions/cancel/{transactionId}")
    Observable<SimpleResponse> cancelTransaction(
            @Path("transactionId") String transactionId);

    /**
     * Deposit and withdraw share the request shape and reply type; only the final path segment
     * differs.
     */
    @POST("/api/v1/users/{userId}/transfers/deposit")
    Observable<SimpleMessageResponse> deposit(@Path("userId") String userId,
                                              @Body RequestBody postBody);

    @POST("/api/v1/users/{userId}/apply_promo_code")
    Observable<PromotionResponse> requestApplyPromoCode(@Path("userId") String userId,
                                                        @Body RequestBody body);

    @POST("/api/v1/users/{userId}/transfers/withdraw")
    Observable<SimpleMessageResponse> withdraw(@Path("userId") String userId,
                                               @Body RequestBody postBody);

    /**
     * Like cancelTransaction, keyed only by the transfer id.
     */
    @PATCH("/api/v1/transfers/cancel/{transferId}")
    Observable<SimpleResponse> cancelTransfer(@Path("transferId") String transferId);

    /**
     * PATCH with no body; the notification to mark is picked by the id query parameter.
     */
    @PATCH("/api/v1/users/{userId}/notifications")
    Observable<SimpleResponse> markNotificationAsSeen(@Path("userId") String userId,
                                                      @Query("id") String id);

    @GET("/api/v1/users/{userId}/auto_stash")
    Observable<AutoStashResponse> getAutoStash(@Path("userId") String userId);

    /**
     * Sends a typed AutoStashUpdate serialized by the configured converter, while the per-card
     * update below sends a raw body.
     */
    @POST("/api/v1/users/{userId}/auto_stash")
    Observable<AutoStashResponse> postAutoStash(@Path("userId") String userId,
                                                @Body
                                                AutoStashUpdate autoStashUpdate);
    /**
     * The card id in the path selects which recurring investment's amount changes; the DELETE
     * below removes that same resource.
     */
    @POST("/api/v1/users/{userId}/auto_stash/{cardId}")
    Observable<AutoStashInvestmentResponse> updateAmountForInvestment(@Path("userId") String userId,
                                                                      @Path("cardId") String cardId,
                                                                      @Body RequestBody body);
    @DELETE("/api/v1/users/{userId}/auto_stash/{cardId}")
    Observable<DeleteInvestmentResponse> deleteAutoStashInvestment(@Path("userId") String userId,
                                                @Path("cardId") String cardId);

    /**
     * Not scoped by user in the path; the body must say what to toggle.
     */
    @POST("/api/v1/bookmarks/toggle")
    Observable<BookmarkResponse> toggleBookmarks(@Body RequestBody body);

    @GET("/api/v1/users/{userId}/bookmarks")
    Observable<BookmarkResponse> getBookmarks(@Path("userId") String userId);

    @GET("/api/v1/users/{userId}/stash_advisor")
    Observable<StashAdvisorResponse> requestStashAdvisor(@Path("userId") String userId);

    /**
     * PATCH with an empty body; the path id alone tells the server which advisor item to mark.
     */
    @PATCH("/api/v1/stash_advisor/{advisorId}")
    Observable<StashAdvisorResponse> updateStashAdvisorToSeen(@Path("advisorId") String advisorId);

    @GET("/api/v1/users/{userId}/status_messages/restricted")
    Observable<RestrictedResponse> requestRestrictedMessage(@Path("userId") String userId);
    @GET("/api/v1/users/{userId}/status_messages/action_required")
    Observable<ActionRequiredResponse> requestActionRequiredMessage(@Path("userId") String userId);
    /**
     * Trade confirmations and tax documents use separate paths but decode into the same
     * ClearingResponse type.
     */
    @GET("/api/v1/users/{userId}/clearing/trade_confirms")
    Observable<ClearingResponse> getTradeConfirmations(@Path("userId") String userId);
    @GET("/api/v1/users/{userId}/clearing/tax_documents")
    Observable<ClearingResponse> getTaxDocuments(@Path("userId") String userId);

    @GET("/api/v1/users/{userId}/referral_data")
    Observable<ReferralResponse> requestReferralData(@Path("userId") String userId);

    //KYC APIs
    @GET("/api/v1/users/{userId}/investor_application")
    Observable<InvestorApplicationResponse> requestInvestorApplication(@Path("userId") String userId);

    /**
     * Cached like the other Cache-Max-Age calls and not tied to a user, so the same questions
     * serve every account.
     */
    @GET("/api/v1/investor_applications/questions")
    Observable<InvestorQuestionsResponse> requestInvestorApplicationQuestions(@Header("Cache-Max-Age") int maxAgeSeconds);

    /**
     * Sends the answers as a raw body and gets the updated application back in the same type as
     * requestInvestorApplication.
     */
    @PATCH("/api/v1/users/{userId}/investor_application")
    Observable<InvestorApplicationResponse> updateInvestorApplication(@Path("userId") String userId,
                                                                      @Body RequestBody body);

    /**
     * Fetches one post's content; getLearnPosts below returns the list the post ids come from.
     */
    @GET("/api/v1/users/{userId}/learn/posts/{postId}")
    Observable<LearnContentResponse> getLearnPostContent(@Path("userId") String userId,
                                                         @Path("postId") String postId);
    
    @GET("/api/v1/users/{userId}/learn/posts")
    Observable<LearnPostResponse> getLearnPosts(@Path("userId") String userId);

    // micro deposit APIs
    @GET("/api/v1/users/{userId}/bank_accounts/simulate_micro_deposits")
    Observable<float[]> requestMicroDepositAmount(@Path("userId") String userId);

    // bank linking APIs
    @GET("/api/v1/users/{userId}/bank_accounts/link/institutions/{api}/{institutionId}")
    Observable<BankInstitution> getInstitution(@Path("userId") String userId,
                                               @Path("api") String api,
                                               @Path("institutionId") String institutionId);

    /**
     * The institution type to check is passed as the type query parameter.
     */
    @GET("/api/v1/users/{userId}/bank_accounts/link/is_supported")
    Observable<InstitutionSupportResponse> getInstitutionSupported(@Path("userId") String userId,
                                                                   @Query("type") String type);

    /**
     * Like requestHistoricalQuotes, the reply is a bare JSON array decoded straight into a List.
     */
    @GET("/api/v1/users/{userId}/bank_accounts/link/institutions")
    Observable<List<BankInstitution>> getAllInstitutions(@Path("userId") String userId);

    /**
     * PATCH with no body; only the user id is sent.
     */
    @PATCH("/api/v1/users/{userId}/cancel_close")
    Observable<SimpleMessageResponse> cancelClose(@Path("userId") String userId);

    /**
     * Interface fields are implicitly public static final; this value equals the last path segment
     * of cancelClose, so the two must change together.
     */
    String CANCEL_CLOSE_SEGMENT = "cancel_close";

    /**
     * Not scoped by a user path segment; everything the server needs travels in the body.
     */
    @PATCH("/api/v1/partner/link")
    Observable<SimpleMessageResponse> partnerLink(@Body RequestBody postBody);
}
