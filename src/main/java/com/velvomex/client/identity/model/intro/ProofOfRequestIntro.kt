/*
 * Intro data: animation, title and body strings plus a list of ProofOfRequest entries, all
 * required in JSON.
 */
package com.velvomex.client.identity.model.intro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProofOfRequestIntro(
    val animation: String,
    val title: String,
    val body: String,
    val proofRequests: List<ProofOfRequest>,
)
