/*
 * Outcome values for a page-set flow, either success or failure.
 */
package com.velvomex.features.homeinsurance.ui.mvp.status

enum class HomeInsurancePageSetFlowStatus {
    SUCCESS, FAILURE
}
