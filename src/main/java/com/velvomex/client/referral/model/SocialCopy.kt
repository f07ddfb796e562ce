package com.velvomex.client.referral.model

import com.squareup.moshi.JsonClass

/**
 * Represents the config object used to create copy that will be sent via sms, email, or twitter.
 *
 * @param smsBody The message to be sent via SMS.
 * @param emailTitle The subject of the email.
 * @param emailBody The body of the email.
 * @param twitterBody The tweet to be sent.
 */
@JsonClass(generateAdapter = true)
data class SocialCopy(
    val smsBody: String,
    val emailTitle: String,
    val emailBody: String,
    val twitterBody: String
)
