/*
 * Holds a schedule's frequency and total, assigned after construction; the has methods tell
 * whether each is set, since reading an unset one throws.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.model

import com.velvomex.features.onboarding.checkout.smartportfolio.domain.model.SetScheduleFrequency
import com.velvomex.internal.models.Money2

class SetScheduleSelection {
    lateinit var frequency: SetScheduleFrequency
    lateinit var total: Money2

    fun hasFrequency(): Boolean = this::frequency.isInitialized
    fun hasTotal(): Boolean = this::total.isInitialized
}
