package com.velvomex.features.invest.setschedule.ui.mvvm.model

import com.velvomex.features.invest.setschedule.domain.model.SetSchedule
import com.velvomex.ui.core.savedstate.LazyStateProvider
import com.velvomex.ui.core.savedstate.SavedStateHandleHolder
import com.velvomex.ui.core.savedstate.floatOrNull
import com.velvomex.ui.core.savedstate.parcelableOrNull

class SetAutoInvestSavedState(savedStateHandleProvider: LazyStateProvider) :
    SavedStateHandleHolder(savedStateHandleProvider) {

    var amount: Float? by savedStateHandle.floatOrNull("set_auto_invest_amount")

    var setSchedule: SetSchedule? by savedStateHandle.parcelableOrNull("set_schedule")

    /**
     * Sets both values in one call; passing a null setSchedule replaces any stored schedule.
     */
    fun setAmountAndSchedule(amount: Float, setSchedule: SetSchedule?) {
        this.amount = amount
        this.setSchedule = setSchedule
    }

    companion object
}
