/*
 * Wraps one non-null MrdcEligibility value under the property name eligibility.
 */
package com.velvomex.features.checking.integration.model.response

import com.velvomex.features.checking.integration.model.MrdcEligibility

data class MrdcEligibilityResponse(val eligibility: MrdcEligibility)
