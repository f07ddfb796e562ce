/*
 * Declares the Retrofit endpoints of the onboarding service. Each suspend call puts the user's
 * UserId into the path, may send a JSON body, and returns the raw Response, which Retrofit yields
 * for any HTTP status; only transport failures throw. These results match the Either<Throwable,
 * Response<T>?> input of ResponseErrorMapper.process, which turns them into
 * Either<OnboardingErrors, R>. The question calls read questions, read saved answers and patch new
 * ones. The other calls fetch content lists, the feed and launch info, or post profile details.
 */
package com.velvomex.client.onboarding

import com.velvomex.client.onboarding.model.AnswerResponse
import com.velvomex.client.onboarding.model.AnswersRequest
import com.velvomex.client.onboarding.model.ContentSlug
import com.velvomex.client.onboarding.model.FirebaseRequest
import com.velvomex.client.onboarding.model.LaunchInfoResponse
import com.velvomex.client.onboarding.model.OnboardingBirthDateRequest
import com.velvomex.client.onboarding.model.OnboardingBirthDateResponse
import com.velvomex.client.onboarding.model.OnboardingInvestEligibilityResponse
import com.velvomex.client.onboarding.model.OnboardingInvestEligibiltyRequest
import com.velvomex.client.onboarding.model.OnboardingLocationResponse
import com.velvomex.client.onboarding.model.OnboardingNameRequest
import com.velvomex.client.onboarding.model.OnboardingNameResponse
import com.velvomex.client.onboarding.model.QuestionsResponse
import com.velvomex.client.onboarding.model.SubscriberContentFeedResponse
import com.velvomex.client.onboarding.model.SubscriberGuideListResponse
import com.velvomex.client.onboarding.model.SubscriberVideoListResponse
import com.velvomex.client.onboarding.model.UserId
import com.velvomex.client.onboarding.model.UserTestAssignmentRequest
import com.velvomex.client.onboarding.model.UserTestAssignmentResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface OnboardingApi {

    @GET("/onboarding/api/v2/users/{userId}/questions")
    suspend fun getQuestions(
        @Path("userId") userId: UserId
    ): Response<QuestionsResponse>

    @GET("/onboarding/api/v2/users/{userId}/questions/answers")
    suspend fun getQuestionAnswers(
        @Path("userId") userId: UserId
    ): Response<AnswerResponse>

    /**
     * Writes to the same path that getQuestionAnswers reads, using PATCH. The Unit response means
     * callers only check the status.
     */
    @PATCH("/onboarding/api/v2/users/{userId}/questions/answers")
    suspend fun putAnswers(
        @Path("userId") userId: UserId,
        @Body answers: AnswersRequest,
    ): Response<Unit>

    @GET("/onboarding/api/v2/users/{userId}/location")
    suspend fun getLocation(
        @Path("userId") userId: UserId,
    ): Response<OnboardingLocationResponse>

    /**
     * Retrofit URL-encodes the slug's string form into this path segment. getGuideList follows the
     * same pattern for guide lists.
     */
    @GET("/onboarding/api/v2/users/{userId}/content/video-lists/{videoListId}")
    suspend fun getVideoList(
        @Path("userId") userId: UserId,
        @Path("videoListId") videoListId: ContentSlug,
    ): Response<SubscriberVideoListResponse>

    @GET("/onboarding/api/v2/users/{userId}/content/guide-lists/{guideListId}")
    suspend fun getGuideList(
        @Path("userId") userId: UserId,
        @Path("guideListId") guideListId: ContentSlug,
    ): Response<SubscriberGuideListResponse>

    /**
     * This is the only call with an explicit Authorization header. Retrofit leaves out a header
     * whose value is null, so a null token sends the request without it.
     */
    @GET("/onboarding/api/v2/users/{userId}/launch-info")
    suspend fun getLaunchInfo(
        @Path("userId") userId: UserId,
        @Header("Authorization") token: String?,
    ): Response<LaunchInfoResponse>

    /**
     * Posts the FirebaseRequest as the JSON body. A successful response has no payload to decode.
     */
    @POST("/onboarding/api/v2/users/{userId}/user_attributions")
    suspend fun postUserAttributions(
        @Path("userId") userId: UserId,
        @Body firebaseRequest: FirebaseRequest,
    ): Response<Unit>

    /**
     * Unlike the slash-prefixed paths above, Retrofit resolves this relative path against the base
     * URL's path rather than the host root. The same holds for postName, postTestAssignment and
     * postBirthDate.
     */
    @POST("onboarding/api/v2/users/{userId}/investEligibility")
    suspend fun postInvestEligibility(
        @Path("userId") userId: UserId,
        @Body investEligiblityRequest: OnboardingInvestEligibiltyRequest,
    ): Response<OnboardingInvestEligibilityResponse>

    @POST("onboarding/api/v2/users/{userId}/name")
    suspend fun postName(
        @Path("userId") userId: UserId,
        @Body onboardingNameRequest: OnboardingNameRequest,
    ): Response<OnboardingNameResponse>

    /**
     * This is the one endpoint on API v3; every other call here uses v2.
     */
    @POST("onboarding/api/v3/users/{userId}/tests/user_test_assignments/test_entry")
    suspend fun postTestAssignment(
        @Path("userId") userId: UserId,
        @Body testAssignmentRequest: UserTestAssignmentRequest,
    ): Response<UserTestAssignmentResponse>

    @POST("onboarding/api/v2/users/{userId}/birthdate")
    suspend fun postBirthDate(
        @Path("userId") userId: UserId,
        @Body onboardingBirthDateRequest: OnboardingBirthDateRequest,
    ): Response<OnboardingBirthDateResponse>

    /**
     * Unlike the list endpoints, the feed takes no slug, only the user.
     */
    @GET("/onboarding/api/v2/users/{userId}/content/feed")
    suspend fun getContentFeed(
        @Path("userId") userId: UserId,
    ): Response<SubscriberContentFeedResponse>
}
