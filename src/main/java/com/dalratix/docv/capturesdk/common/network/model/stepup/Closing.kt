/*
 * Holds seven required, non-null Label values in one data class, each under its own property name.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

data class Closing(
    val extractingInformationText: Label,
    val validatingFacialScan: Label,
    val authenticateDocument: Label,
    val uploadingDocument: Label,
    val verifyingDocumentData: Label,
    val finalResponse: Label,
    val uploadFacialScan: Label
)
