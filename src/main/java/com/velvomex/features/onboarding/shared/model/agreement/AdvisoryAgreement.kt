/*
 * Bundles an advisory agreement's header, optional subheader, client agreement list, required
 * disclosure statement and optional core disclosure statement.
 */
package com.velvomex.features.onboarding.shared.model.agreement

import com.velvomex.api.alnozo.model.clientagreement.ClientAgreement
import com.velvomex.features.onboarding.shared.model.Paragraph

data class AdvisoryAgreement(
    val header: String,
    val subheader: String?,
    val agreements: List<ClientAgreement>,
    val disclosureStatement: Paragraph,
    val coreDisclosureStatement: Paragraph?,
)
