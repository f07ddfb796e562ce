/*
 * JSON body holding one status; unknown names decode as NOT_FOUND.
 */
package com.velvomex.client.stashworks.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StashWorksData(
    val status: StashWorksStatus,
)
