/*
 * Wraps the experiences HTTP endpoints in suspend functions that return an ApiResult. Each public
 * method builds its request and passes a Retrofit call as a block to one of two private helpers.
 * The helpers catch thrown exceptions with Either.catch and hand the outcome to a shared
 * ResponseHandler. One Moshi instance serves both that handler and the Retrofit converters, and
 * the Retrofit client is built lazily.
 */
package com.velvomex.client.experiences

import arrow.core.Either
import com.squareup.moshi.Moshi
import com.velvomex.client.experiences.adapter.ResponseHandler
import com.velvomex.client.experiences.converter.IdStringConverterFactory
import com.velvomex.client.experiences.factory.ExperiencesMoshiFactory
import com.velvomex.client.experiences.model.UserId
import com.velvomex.client.experiences.model.accounts.AccountsOverviewResponse
import com.velvomex.client.experiences.model.enrollments.Enrollment
import com.velvomex.client.experiences.model.enrollments.EnrollmentRequest
import com.velvomex.client.experiences.model.home.HomeLayoutResponse
import com.velvomex.client.experiences.model.notification.NotificationRequest
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import retrofit2.Response
import java.net.URL

open class ExperiencesClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger
) {
    private val moshi by lazy { createMoshi() }
    /**
     * The client is built on first access, which happens only inside the API methods, and it
     * reuses the same Moshi instance.
     */
    private val retrofitClient: ApiServiceHolder<ExperiencesService> by lazy { createRetrofitClient(baseUrl, clientEngine) }
    /**
     * Reading moshi here forces its lazy creation during construction, so moshi must stay declared
     * above this line; otherwise its delegate would still be uninitialized when this runs.
     */
    private val resultAdapter = ResponseHandler(moshi, eventLogger)

    open suspend fun submitEnrollment(userId: UserId, enrollment: Enrollment): ApiResult<Unit> {
        return executeAndProcessUnit {
            retrofitClient.api.submitEnrollment(EnrollmentRequest(userId, enrollment))
        }
    }

    open suspend fun getAccountsOverview(userId: UserId): ApiResult<AccountsOverviewResponse> {
        return executeAndProcess {
            retrofitClient.api.getAccountsOverview(userId)
        }
    }

    open suspend fun dismissNotification(tileId: String): ApiResult<Unit> {
        // Dismissal is sent as a PATCH for the given tile whose body always sets dismiss to true.
        val request = NotificationRequest(dismiss = true)
        return executeAndProcessUnit {
            retrofitClient.api.dismissNotification(tileId, request)
        }
    }

    open suspend fun getHomeLayouts(): ApiResult<HomeLayoutResponse> {
        return executeAndProcess {
            retrofitClient.api.getHomeLayouts()
        }
    }

    private suspend fun <T> executeAndProcess(block: suspend () -> Response<T>): ApiResult<T> {
        val either = Either.catch {
            block()
        }

        // The mapper asserts that the value it receives is non-null, so this helper suits only
        // calls whose success carries a body.
        return resultAdapter.process(either) { it!! }
    }

    /**
     * Like [executeAndProcess], for calls whose successful response may carry no body.
     */
    private suspend fun executeAndProcessUnit(block: suspend () -> Response<Unit>): ApiResult<Unit> {
        val either = Either.catch {
            block()
        }

        // The mapper ignores its input and yields Unit, so a null body is never dereferenced.
        return resultAdapter.process(either) { Unit }
    }

    private fun createMoshi(): Moshi = ExperiencesMoshiFactory().createMoshi()

    private fun createRetrofitClient(baseUrl: URL, clientEngine: ClientEngine): ExperiencesRetrofitClient {
        return ExperiencesRetrofitClient(
            url = baseUrl,
            clientEngine = clientEngine,
            serviceClass = ExperiencesService::class.java,
            moshi = moshi,
            converterFactories =  listOf(IdStringConverterFactory())
        )
    }

    /**
     * Specializes the generic [ApiServiceHolder] with the [ExperiencesService].
     */
    private class ExperiencesRetrofitClient(
        url: URL,
        clientEngine: ClientEngine,
        serviceClass: Class<ExperiencesService>,
        moshi: Moshi,
        converterFactories: List<IdStringConverterFactory>
    ) : ApiServiceHolder<ExperiencesService>(serviceClass, url, clientEngine, moshi, converterFactories)
}
