/*
 * Adds three things to the goal fields: when the goal was created, a recommended account type and
 * a list of recommended accounts. Moshi generates the adapter that reads and writes it as JSON.
 */
package com.velvomex.client.financialplans.model.goals

import com.squareup.moshi.JsonClass
import com.velvomex.client.financialplans.model.goals.account.Account
import com.velvomex.client.financialplans.model.goals.account.AccountType

import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
public data class GoalDetails(
  public val id: GoalId,
  public val name: String,
  public val type: GoalType,
  public val status: GoalStatus,
  public val target: GoalTarget,
  public val term: GoalTerm,
  public val createdAt: ZonedDateTime,
  public val recommendedAccountType: AccountType,
  public val recommendedAccounts: List<Account>,
)
