package com.velvomex.features.settings.closeaccount.model

import com.velvomex.features.settings.closeaccount.ui.mvvm.model.CloseAccountStep
import com.velvomex.ui.core.savedstate.LazyStateProvider
import com.velvomex.ui.core.savedstate.SavedStateHandleHolder
import com.velvomex.ui.core.savedstate.booleanFromLazy
import com.velvomex.ui.core.savedstate.savedStateProperty as nullableFromLazy
import com.velvomex.ui.core.savedstate.nullableValueFromLazy
import com.velvomex.ui.core.savedstate.requiredFromLazy

/**
 * Every property lives under a saved-state key. Changing a key string loses values already saved
 * under the old one.
 */
internal class CloseAccountSavedState(
    savedStateHandleProvider: LazyStateProvider,
) : SavedStateHandleHolder(savedStateHandleProvider) {

    var activePlatformTier by stateHandle.requiredFromLazy<PlatformTierInfo>("active_tier")

    var step by stateHandle.nullableValueFromLazy<CloseAccountStep?>("close_account_step")

    /**
     * Reads false until set.
     */
    var isBankLinkedShowed by stateHandle.booleanFromLazy("bank_link_showed",  false)

    /**
     * Bank and retire selections use separate keys, so both can be set at once.
     */
    var accountTypeBank by stateHandle.nullableFromLazy<CloseAccountType.BankAccount?>("account_type_bank")

    var accountTypeRetire by stateHandle.nullableFromLazy<CloseAccountType.RetireAccount?>("account_type_retire")

    var taxForm by stateHandle.nullableFromLazy<TaxForm?>("tax_form")

    companion object

}
