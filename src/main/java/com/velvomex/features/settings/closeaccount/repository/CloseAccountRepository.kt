/*
 * Declares the suspend calls of the close-account flow, each returning an Arrow Either with a list
 * of StashError on the left and the call's result on the right. Four of the seven results are
 * Unit; loadAccountSummary yields a Boolean, confirmAccountClosure a GetAccountsResponse and
 * submitTaxForm an IraCloseAccountStatus.
 */
package com.velvomex.features.settings.closeaccount.repository

import arrow.core.Either
import com.velvomex.features.checking.integration.model.response.GetAccountsResponse
import com.velvomex.features.settings.closeaccount.model.IraCloseAccountStatus
import com.velvomex.internal.models.CheckingAccountId
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.internal.models.StashAccountType
import com.velvomex.repo.shared.StashError

/**
 * The close-account flow's calls, each a suspend function whose result carries the errors on the
 * left.
 */
interface CloseAccountRepository {
    suspend fun saveCloseReason(accountId: StashAccountId2): Either<List<StashError>, Unit>
    suspend fun fetchCloseReasons(): Either<List<StashError>, Unit>
    suspend fun loadAccountSummary(): Either<List<StashError>, Boolean>
    suspend fun confirmAccountClosure(): Either<List<StashError>, GetAccountsResponse>
    suspend fun submitCloseRequest(checkingAccountId: CheckingAccountId): Either<List<StashError>, Unit>
    /**
     * Federal and state withholding each arrive as a type string paired with an integer value,
     * alongside two confirmation flags.
     */
    suspend fun requestAccountClosure(
        accountId: StashAccountId2,
        closeReason: String,
        fedWithholdingType: String,
        fedWithholdingValue: Int,
        stateWithholdingType: String,
        stateWithholdingValue: Int,
        confirmed: Boolean,
        confirmedGenericNotice: Boolean,
    ): Either<List<StashError>, Unit>
    suspend fun submitTaxForm(
        selfEmployedCustomer: Boolean,
        accountId: StashAccountId2,
        stashAccountType: StashAccountType,
    ): Either<List<StashError>, IraCloseAccountStatus>
}
