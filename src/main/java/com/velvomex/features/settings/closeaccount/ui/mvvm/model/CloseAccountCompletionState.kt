/*
 * Lists the outcomes that a finished close-account flow can report. Because the interface is
 * sealed, a when over these cases is exhaustive without an else branch.
 */
package com.velvomex.features.settings.closeaccount.ui.mvvm.model

import com.velvomex.features.settings.closeaccount.model.IraCloseAccountStatus
import com.velvomex.internal.models.CheckingAccountId

sealed interface CloseAccountCompletionState {

    object CompleteEmpty : CloseAccountCompletionState

    data class CompleteBankOnly(val id: CheckingAccountId?) : CloseAccountCompletionState

    /**
     * This case pairs a retirement-account status with the bank account id, and the id may still
     * be null.
     */
    data class Complete(
        val id: CheckingAccountId?,
        val iraAccountStatus: IraCloseAccountStatus,
    ) : CloseAccountCompletionState

    object CompleteDefault : CloseAccountCompletionState
}
