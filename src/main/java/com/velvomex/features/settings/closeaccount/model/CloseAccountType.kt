/*
 * Parcelable choice of account to close. It is either a bank account identified by a
 * CheckingAccountId, or a retirement account carrying its id, type, distribution eligibility and
 * balance. Both variants are held in CloseAccountSavedState.
 */
package com.velvomex.features.settings.closeaccount.model

import android.os.Parcelable
import com.velvomex.internal.models.CheckingAccountId
import com.velvomex.internal.models.StashAccountId
import com.velvomex.internal.models.StashAccountType
import kotlinx.parcelize.Parcelize

sealed class CloseAccountType: Parcelable {

    @Parcelize
    data class BankAccount(
        val accountId: CheckingAccountId,
    ): CloseAccountType()

    @Parcelize
    data class RetireAccount(
        val accountId: StashAccountId,
        val type: StashAccountType,
        val isDistributionEligible: Boolean,
        val accountBalance: Float,
    ): CloseAccountType()
}
