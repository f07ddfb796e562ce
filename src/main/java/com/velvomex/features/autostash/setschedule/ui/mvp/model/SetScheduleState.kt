/*
 * Keeps the flow's account id and schedule type in the saved-state handle under the keys below,
 * while router is an ordinary field held only in memory.
 */
package com.velvomex.features.autostash.setschedule.ui.mvp.model

import com.velvomex.internal.models.StashAccountId
import com.velvomex.router.autostash.CreateSetSchedule
import com.velvomex.ui.core.savedstate.LazyStateProvider
import com.velvomex.ui.core.savedstate.SavedStateHandleHolder
import com.velvomex.ui.core.savedstate.savedStateProperty as savedState

class SetScheduleState(
    lazySavedState: LazyStateProvider
) :
    SavedStateHandleHolder(lazySavedState) {
    /**
     * Stays null until SetScheduleFlow.initialize assigns it.
     */
    var accountId by savedStateHandle.savedState<StashAccountId?>(CATEGORY_ID_KEY)

    var router: CreateSetSchedule? = null

    /**
     * Reads AUTO_STASH until another type is stored.
     */
    var type by savedStateHandle.savedState(TYPE_KEY, SetScheduleType.AUTO_STASH)

    companion object {
        private const val CATEGORY_ID_KEY = "state_account_id"
        private const val TYPE_KEY = "state_set_schedule_type"
    }
}
