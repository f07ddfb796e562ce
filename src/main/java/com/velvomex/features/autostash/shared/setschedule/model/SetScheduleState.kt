/*
 * Mutable holder for a schedule being set up. frequency and total are lateinit, so callers check
 * hasFrequency and hasTotal first, because reading an unset value throws.
 */
package com.velvomex.features.autostash.shared.setschedule.model

import com.velvomex.features.autostash.repo.domain.model.CardId
import com.velvomex.features.autostash.repo.domain.model.SetScheduleConfirmDetails
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.internal.models.Money

class SetScheduleState {
    /**
     * This property has no has-check, so it must be assigned before anything reads it.
     */
    lateinit var tickerUUID: SetScheduleConfirmDetails
    var cardId: CardId? = null
    lateinit var frequency: SetScheduleFrequency
    lateinit var total: Money
    var enabled: Boolean = false

    fun hasFrequency() = this::frequency.isInitialized
    fun hasTotal() = this::total.isInitialized
}
