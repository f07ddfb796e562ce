package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract

import com.velvomex.internal.models.StashAccountType

/**
 * Reports the retirement account type the user selected.
 */
interface RetirementSelectorCompleteContract {
    fun publish(iraAccountType: StashAccountType)
}
