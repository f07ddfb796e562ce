/*
 * Holds non-null personal details, including a masked SSN and a LocalDate birth date.
 */
package com.velvomex.features.checking.integration.model

import java.time.LocalDate

data class ConfirmationData(
	val firstName: String,
	val lastName: String,
	val dateOfBirth: LocalDate,
	val maskedSsn: String,
	val phoneNumber: String,
	val email: String,
)
