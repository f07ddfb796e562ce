/*
 * Declares the OAuth HTTP calls as suspending Retrofit methods that post form-encoded bodies and
 * ask for JSON: exchanging a grant for tokens, refreshing, and revoking. Each returns the raw
 * Response so callers can check the status and body themselves.
 */
package com.velvomex.client.oauth

import com.velvomex.client.oauth.model.TokenResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit service for oauth calls
 */
interface AuthApi {
    @Headers("Accept: application/json")
    @POST("/api/v1/token")
    @FormUrlEncoded
    suspend fun requestToken(
        @Field("grant_type") grantType: String,
        @Field("code") code: String,
        @Field("client_id") clientId: String?,
        @Field("redirect_uri") redirectUri: String?,
        @Field("code_verifier") codeVerifier: String?,
        @Field("nonce") nonce: String?,
    ): Response<TokenResponse>

    /**
     * The grant type goes in the query string, not in the form body.
     */
    @Headers("Accept: application/json")
    @POST("/api/v1/token?grant_type=refresh_token")
    @FormUrlEncoded
    suspend fun refreshToken(
        @Field("refresh_token") refreshToken: String,
        @Field("client_id") clientId: String,
        @Field("redirect_uri") redirectUri: String,
    ): Response<TokenResponse>

    /**
     * Returns Unit, so the outcome depends only on the HTTP status.
     */
    @Headers("Accept: application/json")
    @POST("/api/v1/revoke")
    @FormUrlEncoded
    suspend fun revokeToken(
        @Field("client_id") clientId: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("token") token: String,
        @Field("token_type_hint") tokenTypeHint: String,
    ): Response<Unit>
}
