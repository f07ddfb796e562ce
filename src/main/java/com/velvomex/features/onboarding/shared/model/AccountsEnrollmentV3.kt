/*
 * Pairs a nullable address with a list of StashAccountType values for an enrollment request.
 */
package com.velvomex.features.onboarding.shared.model

import com.velvomex.internal.models.Address
import com.velvomex.internal.models.StashAccountType

data class AccountsEnrollmentV3(
    val address: Address?,
    val accounts: List<StashAccountType>
)
