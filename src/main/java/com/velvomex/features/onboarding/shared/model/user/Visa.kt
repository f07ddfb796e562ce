/*
 * Holds a visa's type string together with its expiration date as an immutable value.
 */
package com.velvomex.features.onboarding.shared.model.user

import java.time.LocalDate

data class Visa(
    val type: String,
    val expirationDate: LocalDate
)
