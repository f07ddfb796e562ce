/*
 * Outcome values for a registration flow, either success or failure.
 */
package com.velvomex.features.homeinsurance.ui.mvp.status

enum class HomeInsuranceRegistrationFlowStatus {
    SUCCESS, FAILURE
}
