/*
 * Declares the single Retrofit endpoint: a suspending POST that sends a ToggleRequest body and
 * returns the raw Response wrapping a ToggleResponse.
 */
package com.velvomex.client.monolith.bookmark

import com.velvomex.client.monolith.bookmark.model.ToggleRequest
import com.velvomex.client.monolith.bookmark.model.ToggleResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface BookmarkApi {
    @POST("/api/v1/bookmarks/toggle")
    suspend fun toggleBookmarks(
        @Body body: ToggleRequest
    ): Response<ToggleResponse>
}
