/*
 * A closed set of ten singleton states. Because the class is sealed, a when over it can cover
 * every case without an else branch.
 */
package com.velvomex.features.onboarding.shared.model

sealed class NextStepStatus {
    object Login : NextStepStatus()
    object StateZero : NextStepStatus()
    object FundingSource : NextStepStatus()
    object DocumentRequest : NextStepStatus()
    object SmartPortfolio : NextStepStatus()
    object SelectMyInvestment : NextStepStatus()
    object Finish : NextStepStatus()
    object Logout :NextStepStatus()
    object Home :NextStepStatus()
    object ContentMoat :NextStepStatus()
}
