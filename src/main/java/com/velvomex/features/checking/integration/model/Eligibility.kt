/*
 * Wraps one EligibilityStatus so that a check's result travels as a single value.
 */
package com.velvomex.features.checking.integration.model

data class Eligibility(val status: EligibilityStatus)
