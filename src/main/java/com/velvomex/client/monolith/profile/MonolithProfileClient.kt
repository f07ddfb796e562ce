/*
 * Wraps a lazily built Retrofit service for user profile endpoints and turns each suspend HTTP
 * call into a mapped result. Each of the five request methods runs its call inside Either.catch,
 * so thrown exceptions become a Left. It then hands that Either and an unwrap lambda to the shared
 * ResponseResultMapper, and the lambda pulls the payload out of the decoded body. The Retrofit
 * client is built on the first getClient call, with a profile Moshi and the UserId and shared
 * converter factories.
 */
package com.velvomex.client.monolith.profile

import arrow.core.Either
import com.squareup.moshi.Moshi
import com.velvomex.client.monolith.profile.converter.UserIdConverterFactory
import com.velvomex.client.monolith.profile.factory.ProfileMoshiFactory
import com.velvomex.client.monolith.profile.model.ProfileReopenRequest
import com.velvomex.client.monolith.profile.model.ProfileResponse
import com.velvomex.client.monolith.profile.model.ProfileUpdateRequest
import com.velvomex.client.monolith.profile.model.UpdateUserResponse
import com.velvomex.client.monolith.shared.adapter.ResponseResultMapper
import com.velvomex.client.monolith.shared.converter.SharedConverterFactory
import com.velvomex.client.monolith.shared.model.UserId
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Converter
import java.io.File
import java.net.URL

open class MonolithProfileClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger
) {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build the client only
     * once; the constructor arguments are captured by this block.
     */
    private val clientLazy: Lazy<ApiServiceHolder<ProfileService2>> = lazy { createRetrofitClient(baseUrl, clientEngine) }

    /**
     * The single mapper used by every request method to turn the caught call result into the
     * returned value; it receives the error logger.
     */
    val eventAdapter = ResponseResultMapper(eventLogger)

    /**
     * The underlying Retrofit client, created on first use.
     */
        fun getClient(): ApiServiceHolder<ProfileService2> = clientLazy.value

    private fun createRetrofitClient(baseUrl: URL, clientEngine: ClientEngine): ProfileRetrofitClient {
        val moshi = ProfileMoshiFactory().buildMoshi()
        val converterFactories = listOf(UserIdConverterFactory(), SharedConverterFactory())
        return ProfileRetrofitClient(baseUrl, clientEngine, moshi, converterFactories)
    }

    open suspend fun getProfile(id: UserId) =
        eventAdapter.processResponse(
            Either.catch { getClient().getService().getProfile(id) }
        ) { unwrapProfile(it) }

    open suspend fun updateProfile(id: UserId, request: ProfileUpdateRequest) =
        eventAdapter.processResponse(
            Either.catch { getClient().getService().updateProfile(id, request) }
        ) { unwrapUpdatedProfile(it) }

    /**
     * The request body streams from the file only when the request is written, so a missing or
     * unreadable file fails inside Either.catch rather than here.
     */
    open suspend fun updateProfileAvatar(id: UserId, file: File) =
        file.asRequestBody(JPEG_MEDIA_TYPE).let {
            // The part is labelled image/jpeg whatever the file's real format, and the file's own
            // name is sent as the upload file name.
            MultipartBody.Part.createFormData("profile[avatar]", file.name, it)
        }.let {
            eventAdapter.processResponse(
                Either.catch { getClient().getService().updateProfileAvatar(id, it) }
            ) { unwrapAvatarProfile(it) }
        }

    open suspend fun deleteProfileAvatar(id: UserId) =
        eventAdapter.processResponse(
            Either.catch { getClient().getService().deleteProfileAvatar(id) }
        ) { unwrapEmpty(it) }

    open suspend fun updateUserProfileForReOpen(id: UserId, request: ProfileReopenRequest) =
        eventAdapter.processResponse(
            Either.catch { getClient().getService().updateUserProfileForReOpen(id, request) }
        ) { unwrapReopenResponse(it) }

    /**
     * The !! throws if the body decoded to null, for example on an empty success body.
     */
    private fun unwrapProfile(response: ProfileResponse?) = response!!.profile

    private fun unwrapUpdatedProfile(response: ProfileResponse?) = response!!.profile

    private fun unwrapAvatarProfile(response: ProfileResponse?) = response!!.profile

    /**
     * The delete endpoint returns no body, so nothing is extracted and the caller receives Unit.
     */
    private fun unwrapEmpty(unit: Unit?) {
        // no-op
    }

    private fun unwrapReopenResponse(response: UpdateUserResponse?) = response!!

    /**
     * Binds the generic holder to ProfileService2 so getService returns that interface.
     */
    internal class ProfileRetrofitClient(
        url: URL, clientEngine: ClientEngine, moshi: Moshi,
        converters: List<Converter.Factory>
    ) : ApiServiceHolder<ProfileService2>(ProfileService2::class.java, url, clientEngine, moshi, converters)

    companion object {
        private val JPEG_MEDIA_TYPE = "image/jpeg".toMediaType()
    }
}
