/*
 * Wrapper whose session may be null or absent in JSON.
 */
package com.velvomex.client.marvin.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NudataSessionResponse(val session: NudataSession?)
