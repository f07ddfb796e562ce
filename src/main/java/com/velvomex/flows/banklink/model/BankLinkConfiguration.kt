/*
 * Carries the settings a bank link flow starts from; flowPurpose (NEW by default) and
 * allowedPurposes can change after construction, while the other fields are fixed.
 */
package com.velvomex.flows.banklink.model

import com.velvomex.flows.banklink.domain.model.BankLinkModel
import com.velvomex.router.model.BankLinkFlowPurpose

data class BankLinkConfiguration(
    val origin: String,
    var flowPurpose: BankLinkFlowPurpose = BankLinkFlowPurpose.NEW,
    val institution: BankLinkModel? = null,
    var allowedPurposes: Set<BankLinkFlowPurpose>? = null,
    val addFlowToBackStack: Boolean = true,
    val isPlasticChoiceEnabled: Boolean = false,
)
