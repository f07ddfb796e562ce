/*
 * Describes one automation for an account: its status, display title and subtitle, next execution
 * date kept as a string, frequency, day and Money amount. Moshi generates its JSON adapter.
 */
package com.velvomex.client.experiences.model.home

import com.squareup.moshi.JsonClass
import com.velvomex.client.experiences.model.Money
import com.velvomex.client.experiences.model.accounts.AccountId
import com.velvomex.client.experiences.model.accounts.AccountType

@JsonClass(generateAdapter = true)
data class AutomationsData(
  val accountId: AccountId,
  val accountType: AccountType,
  val status: AutomationStatus,
  val title: String,
  val subtitle: String,
  val nextExecutionDate: String,
  val frequency: AutomationFrequency,
  val day: AutomationDay,
  val amount: Money,
)
