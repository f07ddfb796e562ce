/*
 * Declares the Retrofit endpoints for learn posts: marking a post read, listing posts, fetching
 * one post's content and searching by text. Each is a suspend function that returns the raw
 * Response, so callers inspect the status and body themselves.
 */
package com.velvomex.client.monolith.learn

import com.velvomex.client.monolith.learn.model.LearnContentResponse
import com.velvomex.client.monolith.learn.model.LearnPostId
import com.velvomex.client.monolith.learn.model.LearnPostReadRequest
import com.velvomex.client.monolith.learn.model.LearnPostResponse
import com.velvomex.client.monolith.learn.model.LearnSearchPostsResponse
import com.velvomex.client.monolith.shared.model.UserId
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Learn content (posts) API.
 */
internal interface LearnApi {

    /**
     * This route sits under /data/learn rather than /api/v1, and Response<Unit> means no body is
     * parsed.
     */
    @POST("/data/learn/users/{userId}/learn/post/read")
    suspend fun submitLearnPostRead(
        @Path("userId") userId: UserId,
        @Body body: LearnPostReadRequest
    ): Response<Unit>

    @GET("/api/v1/users/{userId}/learn/posts")
    suspend fun getLearnPosts(
        @Path("userId") userId: UserId
    ): Response<LearnPostResponse>

    @GET("/api/v1/users/{userId}/learn/posts/{postId}")
    suspend fun getLearnPostContent(
        @Path("userId") userId: UserId,
        @Path("postId") postId: LearnPostId
    ): Response<LearnContentResponse>

    /**
     * The search text is sent as the q query parameter.
     */
    @GET("/api/v1/users/{userId}/learn/posts/search")
    suspend fun searchLearnPosts(
        @Path("userId") userId: UserId,
        @Query("q") query: String
    ): Response<LearnSearchPostsResponse>
}
