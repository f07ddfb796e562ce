/*
 * Bundles four Labels, for a header, confirmation text and two button texts, in read-only
 * properties.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

data class SelfieConfirmation(
    val header: Label,
    val confirmationText: Label,
    val confirmationButtonText: Label,
    val retakeButtonText: Label
)
