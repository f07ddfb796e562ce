/*
 * Wraps the investor application endpoints in suspend functions that each return
 * Either<MonolithError, response>. Every method makes one call on the shared service inside
 * Either.catch, so a thrown non-fatal exception becomes a Left. It then passes that Either to
 * ResponseResultMapper.processResponse, whose lambda unwraps the value with !!. The Retrofit
 * holder is built on the first method call, not by the constructor, and is reused afterwards. The
 * methods share only retrofitClient and resultAdapter and need no particular call order.
 */
package com.velvomex.client.monolith.investorapplication

import arrow.core.Either
import com.velvomex.client.monolith.investorapplication.converter.RegistrationFunnelConverterFactory
import com.velvomex.client.monolith.investorapplication.factory.InvestorApplicationMoshiFactory
import com.velvomex.client.monolith.investorapplication.model.InvestorApplicationResponse
import com.velvomex.client.monolith.investorapplication.model.InvestorApplicationRetireQuestionsAndAnswersResponse
import com.velvomex.client.monolith.investorapplication.model.InvestorApplicationRetireQuestionsResponse
import com.velvomex.client.monolith.investorapplication.model.InvestorApplicationUpdateRetireResponse
import com.velvomex.client.monolith.investorapplication.model.InvestorApplicationsQuestionsResponse
import com.velvomex.client.monolith.investorapplication.model.InvestorProfileUpdateRequest
import com.velvomex.client.monolith.investorapplication.model.RegistrationFunnelType
import com.velvomex.client.monolith.shared.adapter.ResponseResultMapper
import com.velvomex.client.monolith.shared.converter.SharedConverterFactory
import com.velvomex.client.monolith.shared.model.MonolithError
import com.velvomex.client.monolith.shared.model.UserId
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import java.net.URL

public class MonolithInvestorApplicationClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger,
) {
    /**
     * Kotlin's default lazy is synchronized, so the holder, its Moshi instance and its converters
     * are created once, even when the first calls arrive from several coroutines at the same time.
     */
    internal val retrofitClient: ApiServiceHolder<InvestorApplicationApi> by lazy {
        InvestorApplicationRetrofitClient(
            url = baseUrl,
            apiClass = InvestorApplicationApi::class.java,
            moshi = InvestorApplicationMoshiFactory().buildMoshi(),
            converters = listOf(
                RegistrationFunnelConverterFactory(),
                SharedConverterFactory(),
            ),
            clientEngine = clientEngine,
        )
    }

    /**
     * Built eagerly with the given ErrorLogger and used by every method to turn the caught Either
     * into the public result.
     */
    private val resultAdapter = ResponseResultMapper(eventLogger)

    /**
     * Either.catch in Arrow rethrows fatal exceptions, including coroutine cancellation, so
     * cancelling the caller is not reported as a MonolithError.
     */
    public suspend fun requestInvestorApplicationQuestions(
        sessionTimeoutSeconds: Int,
        type: RegistrationFunnelType,
    ): Either<MonolithError, InvestorApplicationsQuestionsResponse> =
        resultAdapter.processResponse(
            Either.catch {
                // The session timeout is sent as the Cache-Max-Age header, the type as funnel_type.
                retrofitClient.service.getQuestions(
                    maxAgeSec = sessionTimeoutSeconds,
                    funnelType = type,
                )
            }
        ) { it!! }

    /**
     * Sends only the session timeout; unlike the investor questions, no funnel type is part of
     * this request.
     */
    public suspend fun requestRetireApplicationQuestions(
        sessionTimeoutSeconds: Int,
    ): Either<MonolithError, InvestorApplicationRetireQuestionsResponse> =
        resultAdapter.processResponse(
            Either.catch {
                retrofitClient.service.getRetireQuestions(
                    maxAgeSec = sessionTimeoutSeconds,
                )
            }
        ) { it!! }

    /**
     * The application is addressed by the caller's UserId, which is passed to the service as
     * userId along with the update body.
     */
    public suspend fun updateInvestorApplication(
        applicationId: UserId,
        investorApplicationRequest: InvestorProfileUpdateRequest,
    ): Either<MonolithError, InvestorApplicationResponse> =
        resultAdapter.processResponse(
            Either.catch {
                retrofitClient.service.updateInvestorApplication(
                    userId = applicationId,
                    body = investorApplicationRequest,
                )
            }
        ) { it!! }

    /**
     * Read-only counterpart of the update calls; it returns the same InvestorApplicationResponse
     * type for the given UserId.
     */
    public suspend fun getInvestorApplication(
        applicationId: UserId,
    ): Either<MonolithError, InvestorApplicationResponse> =
        resultAdapter.processResponse(
            Either.catch {
                retrofitClient.service.getInvestorApplication(
                    userId = applicationId
                )
            }
        ) { it!! }

    /**
     * Takes the same InvestorProfileUpdateRequest as updateInvestorApplication but calls the
     * service's updateRetire method. It yields InvestorApplicationUpdateRetireResponse instead of
     * InvestorApplicationResponse.
     */
    public suspend fun updateIraApplication(
        applicationId: UserId,
        investorApplicationRequest: InvestorProfileUpdateRequest,
    ): Either<MonolithError, InvestorApplicationUpdateRetireResponse> =
        resultAdapter.processResponse(
            Either.catch {
                retrofitClient.service.updateRetire(
                        userId = applicationId,
                        body = investorApplicationRequest,
                )
            }
        ) { it!! }

    /**
     * Has the same parameters and result type as updateInvestorApplication and differs only in
     * calling reopenInvestorApplication on the service.
     */
    public suspend fun updateInvestorApplicationForReOpen(
        applicationId: UserId,
        investorApplicationRequest: InvestorProfileUpdateRequest,
    ): Either<MonolithError, InvestorApplicationResponse> =
        resultAdapter.processResponse(
            Either.catch {
                retrofitClient.service.reopenInvestorApplication(
                    userId = applicationId,
                    body = investorApplicationRequest,
                )
            }
        ) { it!! }

    /**
     * Fetches the retire questions together with the answers already stored for this UserId,
     * unlike requestRetireApplicationQuestions, which takes no user.
     */
    public suspend fun getRetireQuestionsAndAnswers(
        applicationId: UserId,
    ): Either<MonolithError, InvestorApplicationRetireQuestionsAndAnswersResponse> =
        resultAdapter.processResponse(
            Either.catch {
                retrofitClient.service.getRetireQuestionsAndAnswers(
                    userId = applicationId,
                )
            }
        ) { it!! }
}
