package com.velvomex.client.referral.model

import com.squareup.moshi.JsonClass

/**
 * Represents a referred user.
 *
 * @param firstName First name of the referee
 * @param lastInitial Last initial of the referee
 * @param message The message to display about the referee
 * @param status Whether the user's status is complete or incomplete
 * @param socialCopy Text to be shared via social media
 * @param detailStatus Detailed status of the referred user
 * @param promoType The type of promo
 * @param cta The id of the cta that will be tracked
 */
@JsonClass(generateAdapter = true)
data class ReferredUser(
    val firstName: String?,
    val lastInitial: String?,
    val message: String,
    val status: ReferredUserStatus?,
    val socialCopy: SocialCopy?,
    val detailStatus: ReferredDetailStatus?,
    val promoType: String?,
    val cta: String?
)
