/*
 * Wraps one MrdcEligibilityStatusType value as the status of an eligibility result.
 */
package com.velvomex.features.checking.integration.model

data class MrdcEligibility(
    val status: MrdcEligibilityStatusType
)
