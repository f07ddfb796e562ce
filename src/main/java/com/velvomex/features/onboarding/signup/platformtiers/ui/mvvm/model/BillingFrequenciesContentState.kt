package com.velvomex.features.onboarding.signup.platformtiers.ui.mvvm.model

import com.velvomex.features.onboarding.signup.platformtiers.domain.model.FrequencyDisplayModel
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.FrequencyUnit

/**
 * State model for billing frequencies ui.
 *
 * @property selectedFrequencyUnit stores the preselected billing frequency.
 * @property billingFrequencies List of billing frequency options.
 * @property planLabel plan label.
 * @property subHeader sub header
 * @property disclosure disclosure
 */
data class BillingFrequenciesContentState(
    val selectedFrequencyUnit: FrequencyUnit?,
    val billingFrequencies: List<FrequencyDisplayModel>,
    val planLabel: String,
    val subHeader: String,
    val disclosure: String
)
