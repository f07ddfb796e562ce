/*
 * Keeps the billing summary type and model in a lazily provided saved-state handle, under fixed
 * keys, exposed as delegated properties.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.ui.mvvm.model

import com.velvomex.features.onboarding.checkout.billingsummary.model.BillingSummaryModel
import com.velvomex.ui.core.savedstate.LazyStateProvider
import com.velvomex.ui.core.savedstate.SavedStateHandleHolder
import com.velvomex.ui.core.savedstate.objectFromLazy

internal class BillingSummarySavedState(
    savedStateHandleProvider: LazyStateProvider
) : SavedStateHandleHolder(savedStateHandleProvider) {

    /**
     * Each delegate is bound to its key once, and the var then reads and writes through it.
     */
    private val typeDelegate =
        savedStateHandleLazy.objectFromLazy<BillingSummaryType>(KEY_TYPE)
    internal var type: BillingSummaryType by typeDelegate
    private val modelDelegate =
        savedStateHandleLazy.objectFromLazy<BillingSummaryModel>(KEY_MODEL)
    internal var model: BillingSummaryModel by modelDelegate

    companion object {
        /**
         * Renaming these keys orphans values already saved under the old names.
         */
        private const val KEY_TYPE = "state_summary_type"
        private const val KEY_MODEL = "state_summary_model"
    }
}
