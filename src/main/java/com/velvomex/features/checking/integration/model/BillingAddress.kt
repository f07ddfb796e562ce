/*
 * Holds a billing address whose fields are all nullable, so any part may be absent.
 */
package com.velvomex.features.checking.integration.model

data class BillingAddress(
	val addressLine1: String?,
	val addressLine2: String?,
	val city: String?,
	val state: String?,
	val zipCode: String?,
	val countryCode: String?,
)
