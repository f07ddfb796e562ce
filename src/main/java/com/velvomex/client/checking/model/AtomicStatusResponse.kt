/*
 * Holds the status payload: a required status plus optional company, distribution type and amount,
 * and request date.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class AtomicStatusResponse(
    val status: AtomicStatus,
    val company: AtomicCompany?,
    val distributionType: AtomicDistributionType?,
    val distributionAmount: Double?,
    val requestDate: ZonedDateTime?
)
