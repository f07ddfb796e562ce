/*
 * Wraps a single non-null Eligibility value in a data class with value-based equality.
 */
package com.velvomex.features.checking.integration.model.response

import com.velvomex.features.checking.integration.model.Eligibility

data class EligibilityResponse(val eligibility: Eligibility)
