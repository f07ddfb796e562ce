/*
 * Share text per channel: SMS body, email title and body, Twitter body.
 */
package com.velvomex.api.referral.model.home

data class SocialCopy(
    val smsBody: String,
    val emailTitle: String,
    val emailBody: String,
    val twitterBody: String,
)
