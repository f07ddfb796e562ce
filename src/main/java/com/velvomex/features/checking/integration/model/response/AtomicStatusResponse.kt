/*
 * Pairs a required AtomicStatus with company, distribution type, distribution amount and request
 * date, each of which may be null.
 */
package com.velvomex.features.checking.integration.model.response

import com.velvomex.features.checking.integration.model.AtomicCompany
import com.velvomex.features.checking.integration.model.AtomicDistributionType
import com.velvomex.features.checking.integration.model.AtomicStatus
import java.time.ZonedDateTime

data class AtomicStatusResponse(
    val status: AtomicStatus,
    val company: AtomicCompany?,
    val distributionType: AtomicDistributionType?,
    val distributionAmount: Double?,
    val requestDate: ZonedDateTime?
)
