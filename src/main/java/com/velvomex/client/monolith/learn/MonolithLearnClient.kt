/*
 * Exposes the learn endpoints with each result passed through ResponseResultMapper. Every method
 * runs its Retrofit call inside Either.catch, so an exception thrown by the call becomes a Left
 * instead of propagating. That Either and a lambda that picks what to return from the body are
 * then handed to processResponse. The methods are open so subclasses can override them.
 */
package com.velvomex.client.monolith.learn

import arrow.core.Either
import com.velvomex.client.monolith.learn.converter.IdToStringConverterFactory
import com.velvomex.client.monolith.learn.factory.LearnMoshiFactory
import com.velvomex.client.monolith.learn.model.LearnPostId
import com.velvomex.client.monolith.learn.model.LearnPostReadRequest
import com.velvomex.client.monolith.learn.model.LearnPostSlug
import com.velvomex.client.monolith.shared.adapter.ResponseResultMapper
import com.velvomex.client.monolith.shared.converter.SharedConverterFactory
import com.velvomex.client.monolith.shared.model.UserId
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import java.net.URL

open class MonolithLearnClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger
) {
    private val eventAdapter = ResponseResultMapper(eventLogger)
    /**
     * Built once when the client is constructed and reused by every method below, with the Moshi
     * instance from LearnMoshiFactory and both converter factories passed through.
     */
    private val apiClient: MonolithLearnRetrofitClient = MonolithLearnRetrofitClient(
        baseUrl = baseUrl,
        authHttpClient = clientEngine,
        serviceClass = LearnApi::class.java,
        moshi = LearnMoshiFactory().buildMoshi(),
        converterFactories =
            listOf(SharedConverterFactory(), IdToStringConverterFactory())
    )

    open suspend fun getLearnPostContent(
        userId: UserId,
        postId: LearnPostId
    ) =
        eventAdapter.processResponse(
            Either.catch {
                apiClient.service.getLearnPostContent(userId, postId)
            }
        ) { it!! }

    open suspend fun getLearnPosts(
        userId: UserId
    ) =
        eventAdapter.processResponse(
            Either.catch {
                apiClient.service.getLearnPosts(userId)
            }
        ) {
            // Only the posts list of the response body is returned to the caller.
            it!!.posts
        }

    open suspend fun searchLearnPosts(
        userId: UserId,
        content: String
    ) =
        eventAdapter.processResponse(Either.catch {
            apiClient.service.searchLearnPosts(userId, content)
        }) { it!!.posts }

    open suspend fun submitLearnPostRead(
        userId: UserId,
        slug: LearnPostSlug
    ) =
        LearnPostReadRequest(slug).let { request ->
            eventAdapter.processResponse(
                Either.catch {
                    apiClient.service.submitLearnPostRead(userId, request)
                }
            ) { }
        }
}
