/*
 * The result of a schedule selection: SelectedState carries the chosen frequency and the total
 * amount.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model

import com.velvomex.features.onboarding.checkout.smartportfolio.domain.model.SetScheduleFrequency
import com.velvomex.internal.models.Money

sealed class SetScheduleState {

    data class SelectedState(
        val frequency: SetScheduleFrequency,
        val total: Money
    ) : SetScheduleState()
}
