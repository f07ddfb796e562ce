/*
 * Wraps an optional UserEsignature as a response body, which Moshi maps under the key
 * userEsignature.
 */
package com.velvomex.api.alnozo.model.subscriptionmanagement.response

import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.subscriptionmanagement.UserEsignature

@JsonClass(generateAdapter = true)
public data class LatestUserESignaturesResponse(public val userEsignature: UserEsignature?)
