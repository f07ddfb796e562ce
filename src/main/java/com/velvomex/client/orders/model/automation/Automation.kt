package com.velvomex.client.orders.model.automation

import com.squareup.moshi.JsonClass
import com.velvomex.client.orders.model.Money
import com.velvomex.client.orders.model.account.AccountId2
import com.velvomex.client.orders.model.account.AccountType
import com.velvomex.client.orders.model.path.Path

/**
 * [Automation] holds the account, status, schedule, amount, source and destination of an
 * automation.
 */
@JsonClass(generateAdapter = true)
data class Automation(
  /**
   * Represents the account id of the automation.
   */
  val accountId: AccountId2,
  /**
   * Represents the account type of the automation's account.
   */
  val accountType: AccountType,
  /**
   * Represents the current status of the automation.
   */
  val status: AutomationStatusType,
  /**
   * Represents the title of the automation.
   */
  val title: String,
  /**
   * Represents the subtitle of the automation.
   */
  val subtitle: String,
  /**
   * Represents the next execution date of the automation.
   */
  val nextExecutionDate: String,
  /**
   * Represents the frequency of the automation.
   */
  val frequency: AutomationFrequencyType,
  /**
   * Represents the day of the week the automation will run on.
   */
  val day: AutomationDayType,
  /**
   * Represents the amount of the automation, if any.
   */
  val amount: Money?,
  /**
   * Represents the source path that the automation will execute against.
   */
  val source: Path,
  /**
   * Represents the destination path that the automation will execute against.
   */
  val destination: Path
)
