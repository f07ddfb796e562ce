/*
 * Holds an optional address and the account types chosen for enrollment.
 */
package com.velvomex.features.onboarding.shared.model

import com.velvomex.internal.models.Address
import com.velvomex.internal.models.StashAccountType

data class AccountsEnrollment(
    val address: Address?,
    val accounts: List<StashAccountType>
)
