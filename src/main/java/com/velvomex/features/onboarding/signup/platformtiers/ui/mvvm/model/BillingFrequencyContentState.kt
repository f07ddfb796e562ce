package com.velvomex.features.onboarding.signup.platformtiers.ui.mvvm.model

import com.velvomex.features.onboarding.signup.platformtiers.domain.model.FrequencyDisplayModel
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.FrequencyUnit

/**
 * State model for the billing frequency sheet.
 *
 * @property isBillingFrequencySheetVisible stores whether the billing frequency sheet is displayed
 * @property selectedFrequency stores the selected billing frequency.
 * @property billingFrequencies List of billing frequency options.
 */
data class BillingFrequencyContentState(
    val isBillingFrequencySheetVisible: Boolean = false,
    val selectedFrequency: FrequencyUnit? = null,
    val billingFrequencies: List<FrequencyDisplayModel> = emptyList()
)
