/*
 * Exposes the close-account flow's state as mutable properties delegated to a lazily provided
 * saved-state handle. Each property is stored under its own string key, so writing one leaves the
 * others untouched.
 */
package com.velvomex.features.settings.closeaccount.model

import com.velvomex.features.settings.closeaccount.ui.mvvm.model.CloseAccountStep
import com.velvomex.ui.core.savedstate.LazyStateProvider
import com.velvomex.ui.core.savedstate.SavedStateHandleHolder
import com.velvomex.ui.core.savedstate.booleanFromLazy
import com.velvomex.ui.core.savedstate.savedStateProperty as nullableFromLazy

class CloseAccountSavedState(
    savedStateHandleProvider: LazyStateProvider,
) : SavedStateHandleHolder(savedStateHandleProvider) {

    var activePlatformTier by savedStateHandleLazy.nullableFromLazy<PlatformTierInfo>("active_tier")

    /**
     * The step is typed nullable, so readers must handle the case where no step has been stored
     * yet.
     */
    var step by savedStateHandleLazy.nullableFromLazy<CloseAccountStep?>("close_account_step")

    /**
     * Unlike the other properties this one is a plain Boolean, with false passed as its default.
     */
    var isBankLinkedShowed by savedStateHandleLazy.booleanFromLazy("bank_link_showed",  false)

    /**
     * Bank and retirement choices use separate keys, so setting one does not clear the other.
     */
    var accountTypeBank by savedStateHandleLazy.nullableFromLazy<CloseAccountType.BankAccount?>("account_type_bank")

    var accountTypeRetire by savedStateHandleLazy.nullableFromLazy<CloseAccountType.RetireAccount?>("account_type_retire")

    var taxForm by savedStateHandleLazy.nullableFromLazy<TaxForm?>("tax_form")

    /**
     * The empty companion object lets extension members target CloseAccountSavedState.Companion.
     */
    companion object

}
