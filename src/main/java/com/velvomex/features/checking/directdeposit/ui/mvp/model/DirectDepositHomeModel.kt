/*
 * Holds state for the direct deposit home screen: an in-memory list of payroll accounts and one
 * boolean flag persisted through the saved state handle under a fixed key, defaulting to false.
 */
package com.velvomex.features.checking.directdeposit.ui.mvp.model

import com.velvomex.features.checking.directdeposit.domain.model.PayrollAccount
import com.velvomex.ui.core.savedstate.LazyStateProvider
import com.velvomex.ui.core.savedstate.SavedStateHandleHolder
import com.velvomex.ui.core.savedstate.booleanFromLazy

class DirectDepositHomeModel(
    savedStateHandleProvider: LazyStateProvider,
) : SavedStateHandleHolder(savedStateHandleProvider) {

    /**
     * Null means not loaded yet; the presenter fetches only when this is null and otherwise reuses
     * the list. It is a plain field, so a new model instance starts at null again.
     */
    var payrollAccounts: List<PayrollAccount>? = null

    /**
     * Read and written through the saved state handle, so the value outlives this object; false
     * until something sets it.
     */
    var showPayrollLinkOption by savedStateHandleLazy.booleanFromLazy(
        key = SHOW_PAYROLL_LINK_OPTION,
        defaultValue = false,
    )

    companion object {
        private const val SHOW_PAYROLL_LINK_OPTION = "show_payroll_link_option"
    }
}
