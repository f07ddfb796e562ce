/*
 * Holds seven required Label values in one data class with generated equality and copy.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

data class Error(
    val captureTypeNotSupport: Label,
    val unknowError: Label,
    val desktop: Label,
    val sessionExpired: Label,
    val minimumResolutionCheckFailed: Label,
    val timeout: Label,
    val maxSubmit: Label
)
