/*
 * Holds four required Label values, and data class equality compares all four fields.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

data class FarSelfieConfirmation(
    val header: Label,
    val confirmationText: Label,
    val confirmationButtonText: Label,
    val retakeButtonText: Label
)
