package com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model

import com.velvomex.features.onboarding.checkout.smartportfolio.domain.model.SetScheduleFrequency
import com.velvomex.internal.models.StashAccount2

/**
 * Data class that represents the fields available when the SmartPortfolio Success is shown.
 */
data class SmartPortfolioSuccessData(
    val account: StashAccount2,
    val amount: Float,
    val frequency: SetScheduleFrequency
)
