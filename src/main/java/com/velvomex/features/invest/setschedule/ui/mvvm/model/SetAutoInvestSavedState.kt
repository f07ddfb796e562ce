/*
 * Stores the auto-invest amount and an optional SetSchedule2 as properties delegated to the saved
 * state handle, under the keys set_auto_invest_amount and set_schedule. Both properties are
 * nullable.
 */
package com.velvomex.features.invest.setschedule.ui.mvvm.model

import com.velvomex.features.invest.setschedule.domain.model.SetSchedule2
import com.velvomex.ui.core.savedstate.LazyStateProvider
import com.velvomex.ui.core.savedstate.SavedStateHandleHolder
import com.velvomex.ui.core.savedstate.nullableFloatFromLazy
import com.velvomex.ui.core.savedstate.nullableParcelableFromLazy

class SetAutoInvestSavedState(savedStateHandleProvider: LazyStateProvider) :
    SavedStateHandleHolder(savedStateHandleProvider) {

    var amount: Float? by savedStateHandleLazy.nullableFloatFromLazy("set_auto_invest_amount")

    var setSchedule: SetSchedule2? by savedStateHandleLazy.nullableParcelableFromLazy("set_schedule")

    /**
     * Sets both properties in one call. Passing null for the schedule assigns null over any
     * earlier schedule, while the amount must be given.
     */
    fun setAmountAndSchedule(amount: Float, setSchedule: SetSchedule2?) {
        this.amount = amount
        this.setSchedule = setSchedule
    }

    companion object
}
