/*
 * Pairs a UserPasswordWithToken with a NudataHash as one request body that Moshi serializes.
 */
package com.velvomex.api.alnozo.model.request

import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.nudata.NudataHash

@JsonClass(generateAdapter = true)
data class ResetPasswordRequest(
    val user: UserPasswordWithToken,
    val nudata: NudataHash
)
