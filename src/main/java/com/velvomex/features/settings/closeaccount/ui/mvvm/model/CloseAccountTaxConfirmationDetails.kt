/*
 * Groups signature text with federal and state tax strings; the signature is a CharSequence, so it
 * can carry styled text.
 */
package com.velvomex.features.settings.closeaccount.ui.mvvm.model

data class CloseAccountTaxConfirmationDetails(
    val signatureInfo: CharSequence,
    val federalTaxInfo: String,
    val stateTaxInfo: String
)
