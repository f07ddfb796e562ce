package com.velvomex.features.onboarding.checkout.investmentselection.domain.model

import java.util.UUID

/**
 * The id of the investment card a user picks on the selection screen: its security's id.
 */
data class InvestmentCardId(val value: UUID)
