package com.velvomex.client.assets.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; AssetsErrorResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class AssetsErrorResponse(
    val error: AssetsError,
) {
    /** The one error the body carries. */
    fun toAssetsError(): AssetsError = error
}
