/*
 * Remote error with code and message, plus optional nested ErrorMessage details.
 */
package com.velvomex.client.stashworks.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StashWorksRemoteError(
    val code: String,
    val message: String,
    val details: ErrorMessage?,
) : StashworksModel
