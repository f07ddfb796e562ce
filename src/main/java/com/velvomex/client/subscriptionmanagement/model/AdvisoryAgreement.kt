/*
 * Holds agreement text: a header, client agreements and a disclosure statement, with an optional
 * subheader and core disclosure.
 */
package com.velvomex.client.subscriptionmanagement.model

public data class AdvisoryAgreement(
  public val header: String,
  public val subheader: String?,
  public val agreements: List<ClientAgreement>,
  public val disclosureStatement: Paragraph,
  public val coreDisclosureStatement: Paragraph?
)
