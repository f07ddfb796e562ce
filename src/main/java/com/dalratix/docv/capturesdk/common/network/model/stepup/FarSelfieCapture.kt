/*
 * Holds ten required values, nine Label fields and one Buttons, as an immutable data class.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

/**
 * Positional construction and destructuring follow this field order.
 */
data class FarSelfieCapture(
    val manualCapturePrimaryText: Label,
    val manualCaptureSecondaryText: Label,
    val buttons: Buttons,
    val selfieCaptureText: Label,
    val header: Label,
    val photoAlignmentText: Label,
    val errorTextPrimary: Label,
    val helpTextSecondary: Label,
    val errorTextSecondary: Label,
    val helpTextPrimary: Label
)
