package com.velvomex.features.onboarding.checkout.guide.ui.mvvm.model

import com.velvomex.android.navigation.flow.FlowStep

/**
 * Flow steps of the onboarding checkout guide.
 */
sealed class GuideFlowEvent : FlowStep {
    /**
     * This is the only step, so completion is the only event the guide flow emits.
     */
    object Completed : GuideFlowEvent()
}
