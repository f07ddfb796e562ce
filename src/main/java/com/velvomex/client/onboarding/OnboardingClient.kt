/*
 * Wraps each onboarding endpoint of OnboardingApi in a suspend call whose result is whatever
 * ResponseErrorMapper.process returns. Each call runs its API method inside Either.catch, so a
 * thrown exception becomes a Left value instead of escaping the coroutine. That Either and a small
 * check lambda then go to the shared responseAdapter. Most check lambdas assert that the body is
 * non-null, while the two Unit endpoints accept any body. The API service itself is built lazily
 * on the first call, from the base URL, the client engine, a Moshi instance and the id converter.
 */
package com.velvomex.client.onboarding

import arrow.core.Either
import com.squareup.moshi.Moshi
import com.velvomex.client.onboarding.adapter.ResponseErrorMapper
import com.velvomex.client.onboarding.converter.IdToStringConverterFactory
import com.velvomex.client.onboarding.factory.MoshiFactory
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
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import java.net.URL

/**
 * Every endpoint is open and reaches the network only through service and responseAdapter, so a
 * subclass can override any single call without affecting the others.
 */
open class OnboardingClient(baseUrl: URL, clientEngine: ClientEngine, eventLogger: ErrorLogger) {

    /**
     * Built on first access, which is the first endpoint call rather than construction. Kotlin's
     * default lazy mode runs buildService once even if several coroutines reach it together, and a
     * build failure leaves the property unset, so the next access retries. Because every access
     * sits inside Either.catch, a build failure reaches callers as a Left.
     */
    private val service: ApiServiceHolder<OnboardingApi> by lazy {
        buildService(baseUrl, clientEngine)
    }

    /**
     * A single mapper is shared by all endpoints and receives the error logger passed to the
     * constructor.
     */
    internal val responseAdapter = ResponseErrorMapper(eventLogger)

    // Response bodies are asserted to be non-null before being handed back.
    private fun checkBirthDateResponse(response: OnboardingBirthDateResponse?) = response!!

    /**
     * If the body is null, checkBirthDateResponse throws NullPointerException inside the lambda
     * given to process, after Either.catch has already finished.
     */
    open suspend fun postBirthDate(
        onboardingId: UserId,
        birthDateRequest: OnboardingBirthDateRequest
    ) = responseAdapter.process(
        Either.catch { service.api.postBirthDate(onboardingId, birthDateRequest) }
    ) { checkBirthDateResponse(it) }

    private fun checkInvestEligibilityResponse(response: OnboardingInvestEligibilityResponse?) = response!!

    open suspend fun postInvestEligibility(
        onboardingId: UserId,
        investEligibiltyRequest: OnboardingInvestEligibiltyRequest
    ) = responseAdapter.process(
        Either.catch { service.api.postInvestEligibility(onboardingId, investEligibiltyRequest) }
    ) { checkInvestEligibilityResponse(it) }

    private fun checkNameResponse(response: OnboardingNameResponse?) = response!!

    /**
     * The request travels unchanged as the second argument to postName, and a null
     * OnboardingNameResponse body fails the check.
     */
    open suspend fun postName(
        onboardingId: UserId,
        investEligibiltyRequest: OnboardingNameRequest
    ) = responseAdapter.process(
        Either.catch { service.api.postName(onboardingId, investEligibiltyRequest) }
    ) { checkNameResponse(it) }

    private fun checkGuideListResponse(response: SubscriberGuideListResponse?) = response!!

    /**
     * The id and slug pair is passed straight to getGuideList; requestVideoList uses the same pair
     * to fetch videos.
     */
    open suspend fun requestGuideList(
        id: UserId,
        slug: ContentSlug
    ) = responseAdapter.process(
        Either.catch { service.api.getGuideList(id, slug) }
    ) { checkGuideListResponse(it) }

    private fun checkContentFeedResponse(response: SubscriberContentFeedResponse?) = response!!

    open suspend fun requestSubscriberContentFeed(
        id: UserId
    ) = responseAdapter.process(
        Either.catch { service.api.getContentFeed(id) }
    ) { checkContentFeedResponse(it) }

    private fun checkVideoListResponse(response: SubscriberVideoListResponse?) = response!!

    open suspend fun requestVideoList(
        id: UserId,
        slug: ContentSlug
    ) = responseAdapter.process(
        Either.catch { service.api.getVideoList(id, slug) }
    ) { checkVideoListResponse(it) }

    /**
     * For Unit endpoints the check returns Unit whether the body is present or null, so an empty
     * response is not turned into an exception as it is in the non-null checks.
     */
    private fun checkAnswersSent(response: Unit?) {}

    open suspend fun sendAnswers(id: UserId, answersRequest: AnswersRequest) = responseAdapter.process(
        Either.catch { service.api.putAnswers(id, answersRequest) }
    ) { checkAnswersSent(it) }

    private fun checkAttributionsSent(response: Unit?) {}

    open suspend fun sendAttributions(id: UserId, request: FirebaseRequest) = responseAdapter.process(
        Either.catch { service.api.postUserAttributions(id, request) }
    ) { checkAttributionsSent(it) }

    private fun checkTestAssignmentResponse(response: UserTestAssignmentResponse?) = response!!

    /**
     * The request is sent with the user id, and the returned UserTestAssignmentResponse must be
     * non-null.
     */
    open suspend fun createOrGetTestEntry(id: UserId, request: UserTestAssignmentRequest) = responseAdapter.process(
        Either.catch { service.api.postTestAssignment(id, request) }
    ) { checkTestAssignmentResponse(it) }

    private fun checkQuestionsResponse(response: QuestionsResponse?) = response!!

    open suspend fun getQuestions(id: UserId) = responseAdapter.process(
        Either.catch { service.api.getQuestions(id) }
    ) { checkQuestionsResponse(it) }

    private fun checkLaunchInfoResponse(response: LaunchInfoResponse?) = response!!

    /**
     * stashAccountId defaults to null and is passed to getLaunchInfo unchanged, so callers without
     * an account id can leave it out.
     */
    open suspend fun launchInfo(id: UserId, stashAccountId: String? = null) = responseAdapter.process(
        Either.catch { service.api.getLaunchInfo(id, stashAccountId) }
    ) { checkLaunchInfoResponse(it) }

    private fun checkAnswerResponse(response: AnswerResponse?) = response!!

    open suspend fun getAnswers(id: UserId) = responseAdapter.process(
        Either.catch { service.api.getQuestionAnswers(id) }
    ) { checkAnswerResponse(it) }

    private fun checkLocationResponse(response: OnboardingLocationResponse?) = response!!

    open suspend fun getOnboardingLocation(id: UserId) = responseAdapter.process(
        Either.catch { service.api.getLocation(id) }
    ) { checkLocationResponse(it) }

    /**
     * The declared return type is the concrete ServiceBuilder. Each client instance gets a new
     * Moshi from MoshiFactory, and the converter list holds only IdToStringConverterFactory.
     */
    private fun buildService(url: URL, clientEngine: ClientEngine): ServiceBuilder = ServiceBuilder(
        url,
        clientEngine,
        OnboardingApi::class.java,
        MoshiFactory().createMoshi(),
        listOf(IdToStringConverterFactory())
    )

    /**
     * Fixes ApiServiceHolder's type argument to OnboardingApi and forwards its arguments in the
     * parent's order, with the class first and then the URL.
     */
    class ServiceBuilder(
        url: URL,
        clientEngine: ClientEngine,
        clz: Class<OnboardingApi>,
        moshi: Moshi,
        converters: List<IdToStringConverterFactory>
    ) : ApiServiceHolder<OnboardingApi>(clz, url, clientEngine, moshi, converters)
}
