/*
 * Holds the data for managing one external bank account: a required primary action, a required
 * list of secondary actions, and five optional details that default to null. @JsonClass makes
 * Moshi use ManageExternalBankAccountJsonAdapter for this class.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
public data class ManageExternalBankAccount(
  val primaryAction: ManageBankAccountPrimaryAction,
  val secondaryActions: List<ManageBankAccountSecondaryAction>,
  val bankLogoPrimaryUrl: URL? = null,
  val bankPrimaryColor: Color? = null,
  val bankAccount: BankAccount? = null,
  val linkId: LinkId? = null,
  val linkType: LinkType? = null,
)
