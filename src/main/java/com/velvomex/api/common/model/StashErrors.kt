/*
 * Wraps the list of errors returned in a response body.
 */
package com.velvomex.api.common.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StashErrors(val errors: List<StashError>)
