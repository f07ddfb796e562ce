/*
 * Holds one referral record as Moshi reads it; every field is nullable, so any key may be absent.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SourceReferral(
    val firstName: String?,
    val lastInitial: String?,
    val message: String?,
    val status: ReferredUserStatus?,
    val socialCopy: SocialCopy?,
    val detailStatus: ReferredDetailStatus?,
    val promoType: String?,
)
