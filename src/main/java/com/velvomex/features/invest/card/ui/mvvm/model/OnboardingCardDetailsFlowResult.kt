package com.velvomex.features.invest.card.ui.mvvm.model

import com.velvomex.android.navigation.flow.FlowStep

/**
 * What the onboarding card details flow hands back to the flow that started it.
 */
interface OnboardingCardDetailsFlowResult : FlowStep
