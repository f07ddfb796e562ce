/*
 * Holds a titled agreement as ordered AgreementElement sections plus a separate agreement string.
 */
package com.velvomex.features.disputes.domain.esig

data class DisputeAgreement(
    val title: String,
    val sections: List<AgreementElement>,
    val agreement: String
)
